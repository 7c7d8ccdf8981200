package com.bririlor.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Notification channels and posting through NotificationManagerCompat.
 */
object NotificationCompatUtils {

    private val contentRequestCodes = AtomicInteger()

    /**
     * A channel's settings; the channel itself is created when its first builder is made.
     */
    class Channel(
        val name: String,
        val channelID: String,
        val importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        val pattern: LongArray? = null,
        val desc: String? = null,
        val lockScreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
        val sound: Uri? = null
    )

    /**
     * A builder on the channel with title and text, cancelled on tap; intent, if given, is
     * started on tap.
     */
    fun createNotificationBuilder(
        context: Context,
        channel: Channel,
        title: CharSequence?,
        text: CharSequence?,
        intent: Intent?
    ): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nc = NotificationChannel(channel.channelID, channel.name, channel.importance)
            nc.description = channel.desc
            nc.lockscreenVisibility = channel.lockScreenVisibility
            channel.pattern?.let { nc.enableVibration(true); nc.vibrationPattern = it }
            channel.sound?.let { nc.setSound(it, Notification.AUDIO_ATTRIBUTES_DEFAULT) }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(nc)
        }
        val builder = NotificationCompat.Builder(context, channel.channelID)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setVisibility(channel.lockScreenVisibility)
            .setPriority(if (channel.importance >= NotificationManagerCompat.IMPORTANCE_HIGH) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        channel.pattern?.let { builder.setVibrate(it) }
        channel.sound?.let { builder.setSound(it) }
        if (intent != null) {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
            builder.setContentIntent(PendingIntent.getActivity(context, contentRequestCodes.incrementAndGet(), intent, flags))
        }
        return builder
    }

    fun notify(context: Context, id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    fun cancel(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    fun cancelAll(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
