/*
 * Builds and posts app notifications on five fixed channels: messages, mentions, notices, calls
 * and update downloads. Each notify method asks NotificationCompatUtils.createNotificationBuilder
 * for a builder tied to one channel, title, text and tap intent. It then adds any per-type style,
 * passes the builder through buildDefaultConfig to set the small icon and build it, and hands the
 * result to NotificationCompatUtils.notify under the caller's id. notifyDownload stops after the
 * builder step and returns the builder, so its caller finishes and posts it. The channel fields
 * read BaseApp.context when the object is first touched, so that context must be set before any
 * call.
 */
package com.bririlor.service.utils

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.service.BaseApp
import com.bririlor.service.R

object PushNotificationHelper {

    /**
     * Chat channel with high importance, a short pattern and a user-facing description;
     * notifyMessage posts here.
     */
    private val MESSAGE =
        NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_message),
            pattern = longArrayOf(0, 200),
            channelID = "MESSAGE",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            desc = "聊天消息 开启后可以及时接收消息",
        )

    /**
     * Mention channel, like MESSAGE but with a slightly longer pattern and public lock-screen
     * visibility, so its content can show on a locked screen.
     */
    private val MENTION =
        NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_mention),
            pattern = longArrayOf(0, 250),
            channelID = "MENTION",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
        )

    /**
     * Low-importance channel with no pattern or sound, used by notifyNotice.
     */
    private val NOTICE =
        NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_notice),
            channelID = "NOTICE",
            importance = NotificationManagerCompat.IMPORTANCE_LOW,
        )

    private val CALL =
        NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_call),
            pattern = longArrayOf(0, 4000, 2000, 4000),
            channelID = "CALL",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
            sound = Uri.parse("android.resource://" + BaseApp.context.packageName + "/" + R.raw.picture_music)
        )

    private val UPDATE =
        NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_update),
            pattern = longArrayOf(0, 4000, 2000, 4000),
            channelID = "UPDATE",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
            sound = Uri.parse("android.resource://" + BaseApp.context.packageName + "/" + R.raw.picture_music)
        )

    /**
     * Returns a new Channel on each call that reuses the MESSAGE channel ID, with pattern (0, 250)
     * and no description.
     */
    private fun messageChannel(): NotificationCompatUtils.Channel {
        return NotificationCompatUtils.Channel(
            name = BaseApp.context.getString(R.string.channel_message),
            pattern = longArrayOf(0, 250),
            channelID = "MESSAGE",
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
        )
    }

    fun notifyDownload(
        context: Context,
        title: String?,
        text: String?,
        intent: Intent?
    ): NotificationCompat.Builder {
        // No style or small icon is added here; the caller can pass the builder to
        // buildDefaultConfig and post it itself.
        return NotificationCompatUtils.createNotificationBuilder(context, UPDATE, title, text, intent)
    }

    /**
     * 消息通知 默认是消息类型
     *
     * @param context
     * @param id            消息ID 唯一不可重复 所有通知类型ID不能同值
     * @param title         标题
     * @param text          消息内容
     * @param bitmap        若非空 则设置到消息头像位置
     * @param intent        通知点击时触发的PendingIntent
     */
    fun notifyMessage(
        context: Context, id: Int, title: String?,
        text: String?, bitmap: Bitmap?, intent: Intent
    ) {
        val builder = NotificationCompatUtils.createNotificationBuilder(context, MESSAGE, title, text, intent)
        // BigTextStyle lets the expanded notification show the whole text instead of one truncated
        // line.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
        NotificationCompatUtils.notify(context, id, buildDefaultConfig(builder))
    }

    /**
     * 提醒通知 有@信息的通知类型
     *
     * @param context
     * @param id            消息ID 唯一不可重复 所有通知类型ID不能同值
     * @param title         标题
     * @param text          消息内容
     * @param intent        通知点击时触发的PendingIntent
     */
    fun notifyMention(
        context: Context, id: Int, title: String?,
        text: String?, intent: Intent
    ) {
        val builder = NotificationCompatUtils.createNotificationBuilder(context, MENTION, title, text, intent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        NotificationCompatUtils.notify(context, id, buildDefaultConfig(builder))
    }

    /**
     * 系统通知
     *
     * @param context
     * @param id            消息ID 唯一不可重复 所有通知类型ID不能同值
     * @param title         标题
     * @param text          消息内容
     * @param intent        通知点击时触发的PendingIntent
     */
    fun notifyNotice(
        context: Context, id: Int, title: String?,
        text: String?, intent: Intent
    ) {
        val builder = NotificationCompatUtils.createNotificationBuilder(context, NOTICE, title, text, intent)
        NotificationCompatUtils.notify(context, id, buildDefaultConfig(builder))
    }

    /**
     * 弹窗通知
     *
     * @param context
     * @param id            消息ID 唯一不可重复 所有通知类型ID不能同值
     * @param title         标题
     * @param text          消息内容
     * @param intent        通知点击时触发的PendingIntent
     */
    fun notifyCall(
        context: Context, id: Int, title: String?,
        text: String?, intent: Intent
    ) {
        val builder = NotificationCompatUtils.createNotificationBuilder(context, CALL, title, text, intent)
        NotificationCompatUtils.notify(context, id, buildDefaultConfig(builder))
    }

    /**
     * 创建通知体
     */
    fun buildDefaultConfig(builder: NotificationCompat.Builder): Notification {
        //默认的小图标
        builder.setSmallIcon(R.drawable.ic_launcher_round)
        // Android rejects a posted notification that has no small icon, so every notify method
        // here routes through this before notify.
        return builder.build()
    }
}
