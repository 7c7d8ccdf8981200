package com.bririlor.mchat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bririlor.login.ui.onekey.OneKeyLoginRepo
import com.bririlor.service.core.IMCore
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.LoginSmsGetCodeBean
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.vm.AvVm
import com.bririlor.user.ui.setting.SettingRepo
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.MainScope
import backend.Backend
import com.bririlor.service.constants.C
import com.bririlor.service.utils.SpUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Drives the app under Robolectric the way a person would: the backend stand-in on this machine,
 * the screens the app starts, the text they show.
 */
object AppDriver {

    /** Starts the backend stand-in and points the app's base-URL setting (InputBaseUrlDialog's key) at it. */
    fun startBackend(): String {
        val url = Backend.start()
        // ARouter inits once per JVM, while each test has its own Application: point it at this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, url)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return url
    }

    /** Runs the main looper until cond holds, while the backend answers on its own threads. */
    fun waitUntil(timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Lets pending work finish for a while. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the activity that the intent names, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent of the next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Follows the activities the app starts, one after another, and returns the last. */
    fun follow(first: Activity, settleMs: Long = 1_500): Activity {
        var current = first
        settle(settleMs)
        while (true) {
            val next = nextStarted() ?: return current
            current = launch(next)
            settle(settleMs)
        }
    }

    /** Waits for the next activity the app asks to start and returns its intent. */
    fun awaitStarted(): Intent {
        var intent: Intent? = null
        waitUntil { nextStarted()?.also { intent = it } != null }
        return intent!!
    }

    /** Waits for the next activity the app asks to start and starts it. */
    fun <T : Activity> launchStarted(): T = launch(awaitStarted())

    /** Runs a route and starts the screen it opens. */
    fun open(route: () -> Unit): Activity {
        route()
        return launchStarted()
    }

    /** Waits for the next activity this screen starts for a result. */
    fun awaitStartedForResult(activity: Activity): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { request = it } != null }
        return request!!
    }

    /**
     * Cancels the call whose screen this intent starts, as that screen's cancel does, so that the
     * peer is free for later calls. Returns the call's invite.
     */
    fun cancelCall(call: Intent): MessageCallInviteBean {
        val bean = call.getParcelableExtra<MessageCallInviteBean>("bean")!!
        val cancelled = AvVm().apply { realtimeCancel(bean.chName!!, "1", null) }.liveDataCancel
        waitUntil { cancelled.value != null }
        return bean
    }

    /** The views that are showing: the activity's, and those of its dialogs. */
    fun roots(activity: Activity): List<View> {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        return listOf(activity.window.decorView) + dialogs
    }

    /** The text of the latest toast, or null. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** Every visible text on the screen, in layout order. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The first visible view showing exactly this text. */
    fun viewWithText(activity: Activity, text: String): View =
        roots(activity).firstNotNullOfOrNull { find(it, text) } ?: error("no view shows \"$text\"")

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Signs in by SMS through the login repo and keeps the token, as the login screen does. */
    fun login(phone: String) {
        val login = OneKeyLoginRepo(MainScope(), MutableLiveData<ApiException>())
        val sms = MutableLiveData<LoginSmsGetCodeBean>()
        login.getSmsCode(phone, sms)
        waitUntil { sms.value != null }
        val token = MutableLiveData<LoginTokenBean>()
        login.getSmsLogin(phone, Backend.lastSmsCode(phone)!!, "1", token)
        waitUntil { token.value != null }
        AppManager.saveUserLoginToken(token.value!!)
    }

    /**
     * Signs in by SMS, then connects IM with the imtoken getConfigs hands out, as MainActivity does.
     * Returns the signed-in user's IM id.
     */
    fun signIn(phone: String): String {
        login(phone)
        val scope = MainScope()
        val errors = MutableLiveData<ApiException>()
        val configs = MutableLiveData<AppConfigs>()
        SettingRepo(scope, errors).appConfigs(configs)
        waitUntil { configs.value != null }
        AppManager.setAppConfigs(configs.value)
        IMCore.disconnect()
        var uid: String? = null
        IMCore.connectRong(AppManager.getRongToken(), object : IMCore.IMConnectCallbackEx {
            override fun onSuccess(userId: String?) { uid = userId }
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) = error("connect: $errorCode")
        })
        waitUntil { uid != null }
        return uid!!
    }

    /** The wall-clock time the last press ended. */
    private var lastPress = 0L

    /**
     * Presses a view as a person would: at a person's pace (the app drops a press that comes within
     * 500-800 ms, on the wall clock, of the one before), scrolled into sight where it sits in a scroll
     * view, it must show, with room, inside its window; then it is clicked `times` times in quick
     * succession (a multi-tap) and the main looper runs.
     */
    fun press(view: View, times: Int = 1) {
        settle(lastPress + 850 - System.currentTimeMillis())
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        check(view.isShown && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0 &&
            seen.bottom <= view.rootView.height && seen.right <= view.rootView.width) {
            "a person can't press ${view.javaClass.simpleName} ${idName(view)}: shown=${view.isShown}, size ${view.width}x${view.height}, seen $seen"
        }
        repeat(times) {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        lastPress = System.currentTimeMillis()
    }

    /** Presses the view with this id on the screen or one of its dialogs. */
    fun press(activity: Activity, id: Int) =
        press(roots(activity).firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no shown view ${activity.resources.getResourceEntryName(id)}"))

    /** Presses the view that shows exactly this text. */
    fun press(activity: Activity, text: String) = press(viewWithText(activity, text))

    private fun idName(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        roots(activity).forEach { it.draw(Canvas(bitmap)) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
