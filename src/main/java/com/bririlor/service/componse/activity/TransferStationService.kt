/*
 * Runs a started service that, on Android 8.0 (API 26) and later, promotes itself to the
 * foreground with a high-importance notification whose tap opens BackForegroundActivity. The
 * companion startService is the entry point. Each onStartCommand rebuilds the channel and the
 * notification, and onDestroy cancels that notification through the same NOTIFICATION_ID. Binding
 * returns a result-receiver stub that only logs.
 */
package com.bririlor.service.componse.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.os.IResultReceiver
import android.util.Log
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ServiceUtils
import com.bririlor.service.R

class TransferStationService :Service() {
    companion object {

        /**
         * One value serves as the pending-intent request code, the channel id (as a string) and
         * the foreground notification id.
         */
        const val NOTIFICATION_ID = 2121

        fun startService(packageContext: Context) {
            val serviceIntent = Intent(packageContext, TransferStationService::class.java)
            ServiceUtils.startService(serviceIntent)
        }
    }

    val TAG: String = javaClass.getName()

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Any exception in this setup is swallowed, which leaves the service running without
            // foreground status.
            try {
                val intent1 = Intent(this, BackForegroundActivity::class.java)
                // NEW_TASK is needed because the activity is launched from a service context
                // rather than from an activity.
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request
                // code, so only this one stays valid.
                val pendingIntent = PendingIntent.getActivity(this, TransferStationService.NOTIFICATION_ID,
                        intent1, PendingIntent.FLAG_CANCEL_CURRENT)

                val name = getString(com.bririlor.common.R.string.app_name)
                val id = TransferStationService.NOTIFICATION_ID.toString()
                val description = "辅助返回前台服务"
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                // The description string doubles as the channel's visible name; recreating an
                // existing channel id keeps the importance it was first given.
                val mChannel = NotificationChannel(id, description, importance)
                mChannel.setDescription(description)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)

                val notification = NotificationCompat.Builder(applicationContext, id)
                        .setSmallIcon(R.drawable.ic_launcher_round)
                        .setContentTitle(name)
                        .setContentText("$name" + "正在后台服务，可以收到视频通话")
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .build()

                startForeground(TransferStationService.NOTIFICATION_ID, notification)
            } catch (e: java.lang.Exception) {
            }
        }

        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder {
        Log.i(TAG, "onBind()")
        return BinderImp()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy()")
        super.onDestroy()
        try {
            NotificationUtils.cancel(TransferStationService.NOTIFICATION_ID)
        } catch (e: java.lang.Exception) {
        }
    }

    inner class BinderImp : IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            if (resultCode == 1) {
                Log.i(TAG, "send_code_1")
            }
        }
    }
}
