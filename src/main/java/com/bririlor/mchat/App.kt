package com.bririlor.mchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bririlor.common.utils.LiveBus
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.service.BaseApp
import com.bririlor.service.core.DaoCore
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.PushNotificationHelper
import com.bririlor.service.utils.SpUtils
import com.tencent.bugly.crashreport.CrashReport
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.lang.ref.WeakReference

/**
 * Does the start-up work that the rest of the code expects to have been done (SpUtils first, as
 * nearly every part reads it), counts the live activities, and posts a notification for each
 * private IM message that arrives while the app is in the background.
 */
class App : BaseApp() {

    companion object {
        lateinit var app: App
    }

    /** Activities created and not yet destroyed. */
    var activityAliveCount = 0

    /** Activities started and not yet stopped: none means the app is in the background. */
    private var activityStartedCount = 0

    /** Ids of the message notifications posted while in the background. */
    private val messageOfflineList = mutableSetOf<Int>()

    override fun onCreate() {
        super.onCreate()
        app = this
        SpUtils.init(this)
        LogServer.init()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APPID", BuildConfig.DEBUG)
        DaoCore.initDao(this)
        // No dex files to scan here: hand ARouter the route indexes the way its register plugin does
        // (a class not built yet is skipped: register would log it, but has no logger before init).
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$mchat", "Providers\$\$mchat")
            .forEach { runCatching { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") } }
        ARouter.init(this)
        // IM: IMCore inits the client on its first connectRong (MainActivity); its messages reach
        // "im_receive_message".
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activityAliveCount++ }
            override fun onActivityDestroyed(activity: Activity) { activityAliveCount-- }
            override fun onActivityStarted(activity: Activity) { activityStartedCount++ }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) { activityStartedCount-- }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observeForever { notifyOffline(it.message) }
    }

    /** A tap starts the launcher (SplashActivity) with the message, which forwards it to MainActivity's Msg tab. */
    private fun notifyOffline(message: Message) {
        if (activityStartedCount > 0 || message.conversationType != Conversation.ConversationType.PRIVATE) return
        val text = when (val content = message.content) {
            is TextMessage -> content.content
            is ImageMessage -> "[图片]"
            is HQVoiceMessage -> "[语音]"
            is IMCustomConversationGiftMessage -> "[礼物]"
            else -> return
        }
        // The sender's name and avatar come from the chat's user table, when the chat has saved them.
        val user = runCatching { DaoCore.daoSession.conversationUserBeanDao.loadByRowId(message.targetId.toLong()) }.getOrNull()
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.putExtra("ImMessage", message) ?: return
        val id = message.targetId.hashCode()
        messageOfflineList.add(id)
        Glide.with(this).asBitmap().load(user?.avatar)
            .into(CustomTargetImp(WeakReference(this), this, id, user?.name ?: getString(R.string.app_name), text, intent))
    }

    fun notificationMsg(context: Context, id: Int, title: String?, text: String?, bitmap: Bitmap?, intent: Intent) =
        PushNotificationHelper.notifyMessage(context, id, title, text, bitmap, intent)

    /** Cancels the message notifications posted while in the background. */
    fun clearMessageOfflineList() {
        messageOfflineList.forEach { NotificationCompatUtils.cancel(this, it) }
        messageOfflineList.clear()
    }
}
