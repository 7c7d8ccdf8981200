/*
 * Started service whose only visible job is to show a message in a two-button dialog on the
 * current top activity. The companion's startService passes the text as the "msg" extra.
 * onStartCommand then waits 500 ms on the main looper before building the HintHasTitleDialog.
 * Either button dismisses the dialog and stops the service by class through ServiceUtils. Binding
 * returns a receiver that only logs.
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
import com.blankj.utilcode.util.ServiceUtils
import com.bririlor.service.ui.dialog.HintHasTitleDialog

class SpeedMatchTipService : Service() {
    val TAG = javaClass.name

    companion object {

        fun startService(packageContext: Context, msg: String) {
            val intent = Intent(packageContext, SpeedMatchTipService::class.java)
            intent.putExtra("msg", msg)
            packageContext.startService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()");
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the intent is null, as on a sticky restart from super.onStartCommand, or the extra is
        // missing, an empty message is shown.
        val msg = intent?.getStringExtra("msg") ?: ""

        // Each start posts its own delayed dialog, so two starts within 500 ms produce two
        // dialogs.
        Handler(Looper.getMainLooper()).postDelayed({
            showTimeoutTipDialog(msg)
        }, 500)
        Log.i(TAG, "onStartCommand()");
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showTimeoutTipDialog(msg: String) {
        // The cast throws when there is no top activity or it is not a FragmentActivity. In that
        // case no dialog appears, and nothing here stops the service.
        val activity = try {
            ActivityUtils.getTopActivity() as FragmentActivity
        } catch (e: Exception) {
            null
        } ?: return
        val dialog = HintHasTitleDialog(272, 221)
        dialog.apply {
            strContent = msg
            strLeftBtnText = "取消"
            strRightBtnText = "确定"
            leftBtnListener = {
                dismiss()
                ServiceUtils.stopService(SpeedMatchTipService::class.java)
            }
            rightBtnListener = {
                dismiss()
                ServiceUtils.stopService(SpeedMatchTipService::class.java)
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
