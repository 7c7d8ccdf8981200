/*
 * Shows and removes app-wide floating windows through EasyFloat. Each window has a string tag, so
 * a later call can check for it with isShow, reuse it through getFloatView, or remove it with
 * dismiss. The quick-match and log-view floats are draggable windows that snap to a side and are
 * built for the foreground. The new-message banner belongs to one activity, slides in from the top
 * through the shared anim object, and is closed by newMessageRunner three seconds after the latest
 * message. Tapping the banner or its reply button opens the sender's conversation, clears unread
 * state and closes the banner, while exceptions from the float calls are caught and dropped.
 */
package com.bririlor.service.ui.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TouchUtils
import com.linkaipeng.oknetworkmonitor.ui.RequestsActivity
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.BaseApp
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMClearUnreadCountEvent
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.SpUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imlib.RongIMClient

object FloatDialogManager {
    fun showQuickMatchFloat() {
        try {
            // The tag check makes repeat calls do nothing while a "qmt" window is already up.
            if (!EasyFloat.isShow("qmt")) {
                // The window is built on the application context, not an activity, to suit the
                // FOREGROUND show pattern. Its y offset is half the app screen height, so on a
                // 2340 px tall screen it starts 1170 px from the top, on the end edge.
                EasyFloat.with(BaseApp.context)
                    .setTag("qmt")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setImmersionStatusBar(false)
                    .setDragEnable(true)
                    .setGravity(Gravity.END, 0, ScreenUtils.getAppScreenHeight() / 2)
                    .setLayout(R.layout.dialog_quick_match_float_layout)
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    fun showALogViewFloat(context: Context) {
        try {
            // The window shows only when the "a_l_v" flag in SpUtils is true (false if never
            // stored) and no "aLogView" window is already up.
            if (SpUtils.decodeBoolean("a_l_v", false) && !EasyFloat.isShow("aLogView")) {
                EasyFloat.with(context)
                    .setTag("aLogView")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setImmersionStatusBar(false)
                    .setDragEnable(true)
                    .setGravity(Gravity.END, 0, ScreenUtils.getAppScreenHeight() / 2)
                    .setLayout(R.layout.dialog_alog_view){
                        // A tap opens RequestsActivity from the float view's own context.
                        it.findViewById<TextView>(R.id.tv_alog_view).setOnClickListener {
                            RequestsActivity.starter(it.context)
                        }
                    }
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This animator is shared by every new-message banner. It ignores the side pattern it is given
     * and always asks the default animator for a TOP slide, then sets its timing.
     */
    private val anim: DefaultAnimator = object : DefaultAnimator() {
        override fun enterAnim(
            view: View,
            layoutParams: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            // Forcing SidePattern.TOP makes the banner slide from the top even though
            // showNewMessageDialog sets no side pattern.
            val animator = super.enterAnim(
                view,
                layoutParams,
                windowManager,
                SidePattern.TOP
            )
            // If super returns null, null is passed on and no custom timing applies; otherwise the
            // entry eases in and out over 200 ms.
            return animator?.apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200
            }
        }

        override fun exitAnim(
            view: View,
            layoutParams: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            val animator1 = super.exitAnim(
                view,
                layoutParams,
                windowManager,
                SidePattern.TOP
            )
            // The exit keeps the default interpolator but matches the 200 ms entry time.
            return animator1?.apply { duration = 200 }
        }
    }

    /**
     * Shows a banner for an incoming message. If one is already showing, it rewrites that banner
     * in place and restarts its timer, so a burst of messages keeps one banner up until 3 s after
     * the last.
     */
    fun showNewMessageDialog(
        activity: Activity,
        userId: String,
        avatar: String,
        name: String,
        message: String
    ) {
        try {
            // The top offset is 0 on most devices and the status-bar height on OPPO and Vivo ROMs.
            // With an 80 px status bar there, the banner's top sits 80 px down.
            var offset = 0
            if (RomUtils.isOppo()) {
                offset =BarUtils.getStatusBarHeight()
            } else if (RomUtils.isVivo()) {
                offset = BarUtils.getStatusBarHeight()
            }
            if (!EasyFloat.isShow("nmt")) {
                // CURRENT_ACTIVITY ties the banner to this activity, and setMatchParent(true,
                // false) makes it full width with wrapped height.
                EasyFloat.with(activity)
                    .setTag("nmt")
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setMatchParent(true, false)
                    .setDragEnable(false)
                    .setAnimator(anim)
                    .setGravity(Gravity.TOP, 0, offset)
                    .setLayout(R.layout.dialog_new_msg_notify_layout) {
                        val civAvatar: CircleImageView = it.findViewById(R.id.civ_avatar)
                        val tvName: TextView = it.findViewById(R.id.tv_name)
                        val tvMessage: TextView = it.findViewById(R.id.tv_message)
                        // If the avatar fails to load, the launcher icon is shown instead.
                        ImageLoader.loadImage(civAvatar, avatar, error = R.drawable.ic_launcher_round)
                        tvName.text = name
                        tvMessage.text = message
                        setViewListener(it, userId, avatar, name)
                        // This starts the 3000 ms auto-dismiss with the single shared runnable, so
                        // removeCallbacks in the update path can cancel exactly this post.
                        it.postDelayed(newMessageRunner, 3000)
                    }
                    .show()
            } else {
                // In the update path, the views are looked up as nullable, so a missing view or id
                // is skipped instead of failing.
                val view = EasyFloat.getFloatView("nmt")
                view?.let {
                    val civAvatar: CircleImageView? = it.findViewById(R.id.civ_avatar)
                    val tvName: TextView? = it.findViewById(R.id.tv_name)
                    val tvMessage: TextView? = it.findViewById(R.id.tv_message)
                    civAvatar?.let {
                        ImageLoader.loadImage(civAvatar, avatar, error = R.drawable.ic_launcher_round)
                    }
                    tvName?.text = name
                    tvMessage?.text = message
                    // Listeners are bound again so a tap opens the newest sender's conversation,
                    // not the first one's.
                    setViewListener(view, userId, avatar, name)
                    // The pending dismiss is cancelled before reposting; without this, the older
                    // timer would close the banner before the new 3 s are up.
                    view.removeCallbacks(newMessageRunner)
                    view.postDelayed(newMessageRunner, 3000)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives the reply button and the whole banner the same action: open the conversation, then
     * dismiss "nmt".
     */
    private fun setViewListener(
        it: View,
        id: String,
        imgUrl: String,
        title: String
    ) {
        val tvReply: TextView = it.findViewById(R.id.tv_reply)
        tvReply.setOnClickListener {
            // The "rong_system_notice" id opens with type 2 and skips unread clearing; every other
            // id opens with type 1.
            if (id == "rong_system_notice") {
                Router.startConversation(id, imgUrl, title, 2)
            } else {
                Router.startConversation(id, imgUrl, title, 1)
                // The same event is posted on success and on error, so listeners update the unread
                // count either way.
                IMCore.clearMessagesUnreadStatusFun(
                    id,
                    callback = object : RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(p0: Boolean?) {
                            LiveBus.get("im_clear_unread_count").post(IMClearUnreadCountEvent(id))
                        }

                        override fun onError(p0: RongIMClient.ErrorCode?) {
                            LiveBus.get("im_clear_unread_count").post(IMClearUnreadCountEvent(id))
                        }
                    })
            }
            try {
                EasyFloat.dismiss("nmt")
            } catch (e: Exception) {
            }
        }
        val clLayout: ConstraintLayout = it.findViewById(R.id.cl_layout)
        // The action runs in onDown, as soon as the banner is pressed, without waiting for
        // release; returning true consumes the press, while onMove and onStop return false.
        TouchUtils.setOnTouchListener(clLayout, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(view: View, x: Int, y: Int, event: MotionEvent?): Boolean {
                if (id == "rong_system_notice") {
                    Router.startConversation(id, imgUrl, title, 2)
                } else {
                    Router.startConversation(id, imgUrl, title, 1)
                    IMCore.clearMessagesUnreadStatusFun(
                        id,
                        callback = object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(p0: Boolean?) {
                                LiveBus.get("im_clear_unread_count")
                                    .post(IMClearUnreadCountEvent(id))
                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {
                                LiveBus.get("im_clear_unread_count")
                                    .post(IMClearUnreadCountEvent(id))
                            }
                        })
                }
                try {
                    EasyFloat.dismiss("nmt")
                } catch (e: Exception) {
                }
                return true
            }

            override fun onMove(view: View, direction: Int, x: Int, y: Int, dx: Int, dy: Int, totalX: Int, totalY: Int, event: MotionEvent?) = false

            override fun onStop(view: View, direction: Int, x: Int, y: Int, totalX: Int, totalY: Int, vx: Int, vy: Int, event: MotionEvent?) = false
        })
    }

    /**
     * This is one shared object, so the removeCallbacks call in showNewMessageDialog matches the
     * instance that was posted.
     */
    private val newMessageRunner = Runnable {
        try {
            EasyFloat.dismiss("nmt")
        } catch (e: Exception) {
        }
    }

    fun showOpenNotifyDialog(activity: Activity) {

    }

    private fun openNotifySetting(activity: Activity) {
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, BaseApp.context.applicationInfo.uid);
            intent.putExtra("app_package", AppUtils.getAppPackageName())
            intent.putExtra("app_uid", BaseApp.context.applicationInfo.uid)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", AppUtils.getAppPackageName());
            intent.data = android.net.Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            activity.startActivity(intent)
        }
    }

    /**
     * Dismisses any float by its tag, such as "qmt" or "aLogView", and ignores errors.
     */
    fun dismissFloat(tag: String) {
        try {
            EasyFloat.dismiss(tag)
        } catch (e: Exception) {
        }
    }
}
