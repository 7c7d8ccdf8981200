package com.bririlor.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.login.ui.sms.SmsLoginInputNumberActivity
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.MainActivity
import com.bririlor.service.Router
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.ui.gender.GenderSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The login jobs, each started from its route (Router) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppDriver.startBackend()
    }

    /** Runs the main looper's clock on (the countdown). */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens SMS login from its route, types the number and requests a code. */
    private fun smsScreen(phone: String): SmsLoginInputNumberActivity {
        Router.startSmsLogin()
        val sms = AppDriver.launchStarted<SmsLoginInputNumberActivity>()
        sms.findViewById<EditText>(R.id.et_input_number).apply { phone.forEach { append(it.toString()) } }
        AppDriver.press(sms, R.id.tv_get_verification_code)
        AppDriver.waitUntil { Backend.lastSmsCode(phone) != null && !sms.findViewById<View>(R.id.tv_get_verification_code).isEnabled }
        sms.findViewById<EditText>(R.id.et_input_code).setText(Backend.lastSmsCode(phone))
        return sms
    }

    private fun clickLogin(sms: SmsLoginInputNumberActivity) = AppDriver.press(sms, R.id.tv_sms_login)

    @Test
    fun smsFormFormatsNumberCountsDownAndNeedsPolicy() {
        val sms = smsScreen("13811112222")
        assertEquals("138 1111 2222", sms.findViewById<EditText>(R.id.et_input_number).text.toString())
        val button = sms.findViewById<TextView>(R.id.tv_get_verification_code)
        val left = button.text.toString().removeSuffix("s").toInt()
        assertTrue(left in 58..60)
        pass(10_000)
        assertEquals("${left - 10}s", button.text.toString())
        // Without the policy box no login request goes out: the code stays unused and nothing opens.
        AppDriver.press(sms, R.id.tv_tv1)
        clickLogin(sms)
        AppDriver.waitUntil { AppDriver.toast() == sms.getString(R.string.str_assent_assent_policy) }
        assertEquals(sms.findViewById<EditText>(R.id.et_input_code).text.toString(), Backend.lastSmsCode("13811112222"))
        assertNull(AppDriver.nextStarted())
        pass(50_000)
        assertTrue(button.isEnabled)
        assertEquals(sms.getString(R.string.str_get_verification_code), button.text.toString())
    }

    @Test
    fun smsLoginSavesTokenRoutesByGenderAndAsksFrozenAccounts() {
        // A new number: the token is saved and the user, without gender, goes to gender selection.
        val fresh = smsScreen("13822223333")
        clickLogin(fresh)
        assertEquals(GenderSelectActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
        assertTrue(fresh.isFinishing)
        assertTrue(Backend.uidOfToken(SpUtils.decodeParcelable("user_token", LoginTokenBean::class.java)!!.token) > 20005)
        // A known user with gender and profile goes to the main screen.
        clickLogin(smsScreen("13900000003"))
        assertEquals(MainActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
        val token = SpUtils.decodeParcelable("user_token", LoginTokenBean::class.java)!!.token
        assertEquals(20003L, Backend.uidOfToken(token))
        // The account is frozen (deleted); logging in again asks first, and goes on when confirmed.
        (URL(base + "api/authorizations/delAccount").openConnection()).run {
            setRequestProperty("Authorization", "Bearer $token"); getInputStream().readBytes()
        }
        val again = smsScreen("13900000003")
        clickLogin(again)
        AppDriver.waitUntil { "继续登录" in AppDriver.texts(again) }
        assertNull(AppDriver.nextStarted())
        AppDriver.press(again, "继续登录")
        assertEquals(MainActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
    }

    @Test
    fun oneKeyLoginWithoutSimGoesOnToSmsLogin() {
        Router.startOneKeyLogin()
        val oneKey = AppDriver.launchStarted<OneKeyLoginActivity>()
        AppDriver.waitUntil { oneKey.isFinishing }
        assertEquals(SmsLoginInputNumberActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
    }

    @Test
    fun weChatLoginWithoutWeChatAppShowsNotInstalled() {
        Router.startOneKeyLogin()
        val oneKey = AppDriver.launchStarted<OneKeyLoginActivity>()
        AppDriver.waitUntil { oneKey.isFinishing }
        AppDriver.awaitStarted()
        // The auth page's WeChat button calls the screen's listener; without agreement it only asks for it.
        oneKey.wx(false)
        AppDriver.waitUntil { AppDriver.toast() == oneKey.getString(R.string.str_assent_assent_policy) }
        oneKey.wx(true)
        AppDriver.waitUntil { AppDriver.toast() == oneKey.getString(R.string.str_not_installed_wx) }
        assertNull(AppDriver.nextStarted())
    }
}
