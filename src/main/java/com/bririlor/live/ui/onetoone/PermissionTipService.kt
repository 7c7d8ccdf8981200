/*
 * Started service that, 1.5 seconds after each start, shows a titled dialog with the passed
 * message over the current top FragmentActivity. The dialog offers cancel or a jump to the app's
 * settings page, and either button dismisses it and stops the service. The message travels in the
 * "msg" extra set by startService. A bound client gets a receiver that only logs result code 1.
 */
package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.os.IResultReceiver
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ServiceUtils
import com.bririlor.service.ui.dialog.HintHasTitleDialog

class PermissionTipService : Service() {
    val TAG = javaClass.name
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent is null when the system restarts the service, which the default START_STICKY
        // return from super allows; the message then falls back to empty.
        val content = intent?.getStringExtra("msg")?:""
        // Posted to the main looper, where the dialog must be shown. The task is not cancelled if
        // the service stops before the delay ends.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showPermissionDialog(content)
            },
            1500
        )

        Log.i(TAG, "onStartCommand()")
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showPermissionDialog(content:String) {
        try {
            // If the top activity is not a FragmentActivity, no dialog is shown and the service
            // keeps running. Exceptions from building or showing the dialog are swallowed.
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
            activity ?: return
            val dialog = HintHasTitleDialog(272, 221).apply {
                strTitle = "通话权限受阻提醒"
                strContent = content
                strLeftBtnText = "取消"
                strRightBtnText = "确定"
                leftBtnListener = {
                    dismiss()
                    ServiceUtils.stopService(PermissionTipService::class.java)
                }
                rightBtnListener = {
                    dismiss()
                    PermissionUtils.launchAppDetailsSettings()
                    ServiceUtils.stopService(PermissionTipService::class.java)
                }
            }
            dialog.show(activity.supportFragmentManager)
        } catch (e: Exception) {}
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "onBind()")
        // Each bind returns a new receiver instance.
        return BinderImp()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy()")
        super.onDestroy()
    }

    companion object {
        fun startService(packageContext: Context, msg: String) {
            val intentServiceA = Intent(packageContext, PermissionTipService::class.java)
            intentServiceA.putExtra("msg", msg)
            packageContext.startService(intentServiceA)
        }
    }

    inner class BinderImp : IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            if (resultCode == 1) Log.i(this@PermissionTipService.TAG, "send_code_1")
        }
    }
}
