package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.live.R

/**
 * 通话保活
 * From Android 9 an app in the background loses the camera and microphone unless a foreground
 * service runs, so the call screen starts this once the other side is connected and stops it in
 * onDestroy. It only shows the ongoing-call notification.
 */
class RelayService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 991

        fun startService(packageContext: Context, name: String, sysType: Int) {
            val intent = Intent(packageContext, RelayService::class.java)
            intent.putExtra("name", name)
            intent.putExtra("sysType", sysType)
            packageContext.startService(intent)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val name = intent?.getStringExtra("name") ?: ""
        // sysType 2 is a voice call; 1, 3 and 4 are video.
        val kind = if (intent?.getIntExtra("sysType", 1) == 2) "语音" else "视频"
        val channel = NotificationCompatUtils.Channel(name = "通话", channelID = "RELAY", importance = NotificationManagerCompat.IMPORTANCE_LOW)
        val notification = NotificationCompatUtils.createNotificationBuilder(this, channel, "正在与${name}${kind}通话", "通话进行中", null)
            .setSmallIcon(R.drawable.ic_launcher_round)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }
}
