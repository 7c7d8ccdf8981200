package com.bririlor.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.Backend
import com.bririlor.mchat.AppDriver
import com.bririlor.service.Router
import com.bririlor.service.constants.C
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.view.TitleBar
import com.bririlor.user.ui.about.AboutActivity
import com.bririlor.user.ui.feedback.FeedbackActivity
import com.bririlor.user.ui.notification.NotificationSettingActivity
import com.bririlor.user.ui.setting.AccountSafetyActivity
import com.bririlor.user.ui.setting.BindingPhoneActivity
import com.bririlor.user.ui.setting.DestroyAccountActivity
import com.bririlor.user.ui.setting.DestroyAccountAffirmActivity
import com.bririlor.user.ui.setting.SettingActivity
import com.bririlor.user.ui.setting.YouthModeActivity
import com.bririlor.user.ui.setting.YouthModePasswordActivity
import io.rong.imlib.IMServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The settings and account jobs, from the settings screen's route, on the default screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        IMServer.reset()
        base = AppDriver.startBackend()
    }

    private fun settings(): SettingActivity {
        Router.startSetting()
        return AppDriver.launchStarted()
    }

    /** Presses the row a label sits in: a touch on the label lands on its clickable row. */
    private fun pressRow(screen: Activity, label: String) {
        var v: View = AppDriver.viewWithText(screen, label)
        while (!v.isClickable) v = v.parent as View
        AppDriver.press(v)
    }

    /** Presses the view with this text in the dialog on top (the last window shown). */
    private fun pressInDialog(screen: Activity, text: String) {
        val view = AppDriver.roots(screen).last().let { root -> findText(root, text) } ?: error("no \"$text\" in the dialog")
        AppDriver.press(view)
    }

    private fun findText(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun settingsClearCacheCheckUpdateAndLogOut() {
        AppDriver.signIn("13620000001")
        File(RuntimeEnvironment.getApplication().cacheDir, "big.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val screen = settings()
        val size = screen.findViewById<TextView>(R.id.tv_cache_size)
        AppDriver.waitUntil { size.text.isNotEmpty() }
        assertEquals("3.00MB", size.text.toString())
        pressRow(screen, "清除缓存")
        AppDriver.waitUntil { size.text.toString() == "0MB" }
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.listFiles().isNullOrEmpty())

        pressRow(screen, "检查更新")
        AppDriver.waitUntil { AppDriver.toast() == "当前已是最新版本" }

        pressRow(screen, "退出登录")
        pressInDialog(screen, "退出")
        assertTrue(screen.isFinishing)
        assertEquals("", AppManager.token)
        assertEquals(null, AppManager.getUserLoginToken())
    }

    @Test
    fun doNotDisturbIsKeptAndReadBack() {
        AppDriver.signIn("13620000002")
        val screen = settings()
        val dnd = screen.findViewById<SwitchCompat>(R.id.switch_dnd)
        assertFalse(dnd.isChecked)
        AppDriver.press(dnd)
        AppDriver.waitUntil { AppDriver.toast() == "设置成功" }
        screen.finish()
        val again = settings()
        AppDriver.waitUntil { again.findViewById<SwitchCompat>(R.id.switch_dnd).isChecked }
    }

    @Test
    fun bindPhoneRefusesAWrongCodeThenBindsWithTheRightOne() {
        AppDriver.signIn("13620000003")
        Router.startBindingPhone("auth_center_enter")
        val screen = AppDriver.launchStarted<BindingPhoneActivity>()
        screen.findViewById<EditText>(R.id.et_phone_number).setText("13620000033")
        AppDriver.press(screen, "获取验证码")
        AppDriver.waitUntil { Backend.lastSmsCode("13620000033") != null && AppDriver.toast() == "获取验证码成功" }
        val code = Backend.lastSmsCode("13620000033")!!
        screen.findViewById<EditText>(R.id.et_code).setText(if (code == "000000") "111111" else "000000")
        AppDriver.press(screen, "确认绑定")
        AppDriver.waitUntil { AppDriver.toast() != "获取验证码成功" }
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(R.id.et_code).setText(code)
        AppDriver.press(screen, "确认绑定")
        AppDriver.waitUntil { screen.isFinishing }
        assertEquals("绑定成功", AppDriver.toast())
        assertEquals("13620000033", AppManager.phone)
    }

    @Test
    fun destroyAccountNeedsTheTickThenFreezesTheAccount() {
        AppDriver.signIn("13620000004")
        val token = AppManager.token
        val screen = settings()
        pressRow(screen, "账号与安全")
        val safety = AppDriver.launchStarted<AccountSafetyActivity>()
        assertTrue("13620000004" in AppDriver.texts(safety))
        pressRow(safety, "注销账号")
        val notice = AppDriver.launchStarted<DestroyAccountActivity>()
        assertTrue(AppDriver.texts(notice).contains("(ID:${AppManager.uid})"))
        AppDriver.press(notice, "下一步")
        val affirm = AppDriver.launchStarted<DestroyAccountAffirmActivity>()
        AppDriver.press(affirm, R.id.tv_confirm)
        assertEquals("请仔细阅读注销提示，在确认无误后进行勾选", AppDriver.toast())
        AppDriver.press(affirm, R.id.rbtn)
        AppDriver.press(affirm, R.id.tv_confirm)
        pressInDialog(affirm, "确认注销")
        AppDriver.waitUntil { affirm.isFinishing }
        assertEquals(0L, Backend.uidOfToken(token))
    }

    @Test
    fun notificationSwitchesAreKept() {
        AppDriver.signIn("13620000005")
        pressRow(settings(), "消息通知设置")
        val screen = AppDriver.launchStarted<NotificationSettingActivity>()
        val push = screen.findViewById<SwitchCompat>(R.id.switch_notification_push)
        val sound = screen.findViewById<SwitchCompat>(R.id.switch_notification_sound)
        assertTrue(push.isChecked && !sound.isChecked)
        AppDriver.press(push)
        AppDriver.press(sound)
        screen.finish()
        Router.startNotificationSetting()
        val again = AppDriver.launchStarted<NotificationSettingActivity>()
        assertFalse(again.findViewById<SwitchCompat>(R.id.switch_notification_push).isChecked)
        assertTrue(again.findViewById<SwitchCompat>(R.id.switch_notification_sound).isChecked)
    }

    @Test
    fun aboutShowsTheAgreementsAndTheDebugRowSwitchesTheServer() {
        AppDriver.signIn("13620000006")
        val screen = settings()
        pressRow(screen, "关于我们")
        val about = AppDriver.launchStarted<AboutActivity>()
        assertTrue(AppDriver.texts(about).contains("示例企业"))
        AppDriver.press(about, R.id.tv_user_agreement)
        val web = AppDriver.launchStarted<Activity>()
        assertTrue(AppDriver.texts(web).contains("用户协议"))

        // The debug row opens the server dialog on its 15th tap.
        val debug = screen.findViewById<View>(R.id.rl_debug_layout)
        AppDriver.press(debug, times = 15)
        val field = AppDriver.roots(screen).last().findViewById<EditText>(R.id.et_content)
        assertEquals(base, field.text.toString())
        field.setText("abc")
        pressInDialog(screen, "重启并开始调试")
        assertEquals("请输入正确的 http 或者 https 地址", AppDriver.toast())
        field.setText(base + "v2/")
        pressInDialog(screen, "重启并开始调试")
        assertEquals(base + "v2/", SpUtils.decodeString(C.SP.IS_DEV_BE_BUG_BASE_URL, ""))
        SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, base)
    }

    @Test
    fun feedbackNeedsMoreThanTenCharactersThenReachesTheBackend() {
        AppDriver.signIn("13620000008")
        pressRow(settings(), "意见反馈")
        val screen = AppDriver.launchStarted<FeedbackActivity>()
        val submit = screen.findViewById<TitleBar>(R.id.app_title_bar_layout).tvRightTitle
        val content = screen.findViewById<EditText>(R.id.et_content)
        content.setText("声音太小了")
        AppDriver.press(submit)
        assertEquals("请输入10个字以上，反馈更及时哦~", AppDriver.toast())
        content.setText("视频通话时偶尔听不到对方的声音")
        AppDriver.press(submit)
        AppDriver.waitUntil { screen.isFinishing }
        assertEquals("视频通话时偶尔听不到对方的声音", Backend.feedbacks().last()["content"])
    }

    @Test
    fun youthModeIsSetThenOnlyTheRightPasswordTurnsItOff() {
        AppDriver.signIn("13620000007")
        pressRow(settings(), "青少年模式")
        val youth = AppDriver.launchStarted<YouthModeActivity>()
        assertTrue(AppDriver.texts(youth).contains("青少年模式未开启"))
        AppDriver.press(youth, "开启青少年模式")
        val set = AppDriver.launchStarted<YouthModePasswordActivity>()
        val code = set.findViewById<EditText>(R.id.et_code)
        code.setText("1234")
        assertTrue(AppDriver.texts(set).contains("请再次输入密码"))
        code.setText("1234")
        assertTrue(set.isFinishing)

        pressRow(settings(), "青少年模式")
        val on = AppDriver.launchStarted<YouthModeActivity>()
        assertTrue(AppDriver.texts(on).contains("青少年模式已开启"))
        AppDriver.press(on, "关闭青少年模式")
        val off = AppDriver.launchStarted<YouthModePasswordActivity>()
        assertTrue(AppDriver.texts(off).contains("请输入密码"))
        off.findViewById<EditText>(R.id.et_code).setText("4321")
        assertEquals("密码错误", AppDriver.toast())
        assertFalse(off.isFinishing)
        off.findViewById<EditText>(R.id.et_code).setText("1234")
        assertTrue(off.isFinishing)
        assertEquals("", SpUtils.decodeString(C.SP.YOUTH_MODE_PWD, "") ?: "")
    }
}
