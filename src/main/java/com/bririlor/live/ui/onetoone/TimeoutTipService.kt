/*
 * Started service that, half a second after each start, shows a "no one is answering for now"
 * dialog on the top FragmentActivity for a given user. The companion's startService copies the
 * user's uid, avatar, name and gender into extras, and only when the guard conditions hold. Cancel
 * dismisses the dialog and stops the service. Confirm also opens a conversation with that user
 * through Router.startConversation. Binding returns a receiver that only logs.
 */
package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.BaseApp
import com.bririlor.service.Router
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog

class TimeoutTipService : Service() {
    val TAG = javaClass.name


    companion object {

        fun startService(packageContext: Context, user: MessageCallInviteBean.User?) {
            // A null user starts nothing.
            if (user == null) {
                return
            }
            val uid = user.uid
            val avatar = user.avatar
            val name = user.name
            val gender = user.gender
            // The service starts only when someone is logged in (AppManager.getUid() above 0) and
            // the user has a non-empty avatar and name. The uid travels as a string extra.
            if (AppManager.getUid() > 0 && !avatar.isNullOrEmpty() && !name.isNullOrEmpty()) {
                val intent = Intent(packageContext, TimeoutTipService::class.java)
                intent.putExtra("uid", uid.toString())
                intent.putExtra("avatar", avatar)
                intent.putExtra("name", name)
                intent.putExtra("gender", gender)
                packageContext.startService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()");
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uid = intent?.getStringExtra("uid")
        val avatar = intent?.getStringExtra("avatar")
        val name = intent?.getStringExtra("name")
        // When the intent is non-null, gender defaults to 0 and is never null. So all four values
        // are null together only when the intent itself is null, as on a sticky restart.
        val gender = intent?.getIntExtra("gender", 0)
        Handler(Looper.getMainLooper()).postDelayed({
            // Because of this check inside the delayed runnable, a restart without extras shows
            // nothing.
            if (uid != null && avatar != null && name != null && gender != null) {
                showTimeoutTipDialog(uid, avatar, name, gender)
            }
        }, 500)
        Log.i(TAG, "onStartCommand()");
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showTimeoutTipDialog(uid: String, avatar: String, name: String, gender: Int) {
        // If there is no top activity or it is not a FragmentActivity, the cast throws and the
        // method returns. No dialog appears, and the service is left running.
        val activity = try {
            ActivityUtils.getTopActivity() as FragmentActivity
        } catch (e: Exception) {
            null
        } ?: return
        val dialog = HintHasTitleDialog(272, 221)
        dialog.apply {
            strTitle = "暂时无人接听"
            strContent = "Ta好像不在\n快去私聊留个言吧"
            strLeftBtnText = "取消"
            strRightBtnText = "确定"
            // Cancel only dismisses the dialog and stops this service through an explicit intent.
            leftBtnListener = {
                dismiss()
                val intent = Intent(BaseApp.getContext(), TimeoutTipService::class.java)
                stopService(intent)
            }
            // Confirm opens the chat with the uid, avatar and name captured at start, then stops
            // the service.
            rightBtnListener = {
                dismiss()
                Router.startConversation(uid, avatar, name, 1)
                val intent = Intent(BaseApp.getContext(), TimeoutTipService::class.java)
                stopService(intent)
            }
        }
        dialog.show(activity.supportFragmentManager)
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "onBind()");
        return BinderImp()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()");
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy()");
        super.onDestroy()
    }


    /**
     * Returned from onBind. send only logs, and only when the result code is 1.
     */
    inner class BinderImp : android.support.v4.os.IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            if (resultCode == 1) {
                Log.i(TAG, "send_code_1");
            }
        }
    }
}
