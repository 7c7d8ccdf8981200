package com.bririlor.service.core

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.BaseApp
import com.bririlor.service.constants.C
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.im.*
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMRecallMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's IM client (RongIMClient): connection, sending, history, conversations and unread
 * counts, and the LiveBus events the screens observe: "im_connection_status",
 * "im_receive_message", "im_user_recall_msg" and "im_refresh_unread_count".
 */
object IMCore {
    private const val TIME_GAP = 5 * 60 * 1000L // 消息间隔超过5分钟显示时间
    private const val PAGE_SIZE = 30

    /** Whether the IM client is connected; false until it is. */
    val liveDataIMIsConnect = MutableLiveData(false)
    private var isInit = false
    private val client get() = RongIMClient.getInstance()

    interface IMConnectCallbackEx {
        fun onSuccess(userId: String?)
        fun onError(errorCode: RongIMClient.ConnectionErrorCode?)
        fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
    }

    interface TypingStatusListenerEx {
        fun onTypingStatusChanged(type: ConversationType, id: String, typingStatusSet: MutableCollection<TypingStatus>)
    }

    interface ReadReceiptListenerEx {
        fun onReadReceiptReceived(message: Message)
    }

    /** Inits the client, registers the custom messages and listens, once, before connecting. */
    private fun init() {
        if (isInit) return
        isInit = true
        RongIMClient.init(BaseApp.context, C.RONG_TOKEN)
        listOf(
            IMCustomCallInviteMessage::class.java, IMCustomCallMissionAskMessage::class.java,
            IMCustomCancelInviteMessage::class.java, IMCustomDenyInviteMessage::class.java,
            IMCustomCallDurationMessage::class.java, IMCustomCallKickoutMessage::class.java,
            IMCustomIntimacyMessage::class.java, IMCustomAnchorPassedMessage::class.java,
            IMCustomLogMessage::class.java, IMCustomGiftBannerMessage::class.java,
            IMCustomIncomeMessage::class.java, IMCustomConversationGiftMessage::class.java
        ).forEach { RongIMClient.registerMessageType(it) }
        RongIMClient.setConnectionStatusListener { status ->
            liveDataIMIsConnect.postValue(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            LiveBus.get("im_connection_status").post(IMConnectionStatus(status))
        }
        RongIMClient.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                LiveBus.get("im_receive_message").post(IMReceiveMessageEvent(message, left, hasPackage, offline))
                return false
            }
        })
        RongIMClient.setOnRecallMessageListener { message, _ ->
            LiveBus.get("im_user_recall_msg").post(IMRecallMessageEvent(message))
            false
        }
    }

    fun connectRong(token: String, callback: IMConnectCallbackEx?) {
        init()
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                callback?.onSuccess(userId)
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                callback?.onError(errorCode)
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                callback?.onDatabaseOpened(code)
            }
        })
    }

    fun disconnect() = client.disconnect()

    fun logout() = client.logout()

    // ---- sending (private conversations); the callbacks resume with status 2 or 3

    suspend fun sentTextMessage(targetId: String, content: String, liveData: MutableLiveData<IMSentMessageResult>): IMSentMessageResult =
        suspendCoroutine {
            client.sendMessage(Message.obtain(targetId, ConversationType.PRIVATE, TextMessage.obtain(content)), null, null, TextMessageSendCallback(liveData, it))
        }

    suspend fun sentImageMessage(
        targetId: String, filePath: String, liveData: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
    ): IMSentMessageResult = suspendCoroutine {
        val uri = Uri.fromFile(File(filePath))
        client.sendImageMessage(imageMessage(targetId, uri), null, null, ImageMessageSendCallback(it, liveData, progressLiveData))
    }

    suspend fun sentImageMessage(
        targetId: String, uri: Uri, liveData: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
    ): IMSentMessageResult = suspendCoroutine {
        client.sendImageMessage(imageMessage(targetId, uri), null, null, SentImageMessageCallback(it, liveData, progressLiveData))
    }

    private fun imageMessage(targetId: String, uri: Uri) = Message.obtain(targetId, ConversationType.PRIVATE, ImageMessage.obtain(uri, uri))

    suspend fun sentVoiceMessage(
        targetId: String, filePath: String, duration: Int, liveData: MutableLiveData<IMSentMessageResult>,
        progress: MutableLiveData<IMSentVoiceMessageProgressVo>
    ): IMSentMessageResult = suspendCoroutine {
        client.sendMediaMessage(voiceMessage(targetId, Uri.fromFile(File(filePath)), duration), null, null, VoiceMessageSendCallback(progress, liveData, it))
    }

    suspend fun sentVoiceMessage(
        targetId: String, uri: Uri, duration: Int, liveData: MutableLiveData<IMSentMessageResult>,
        progress: MutableLiveData<IMSentVoiceMessageProgressVo>
    ): IMSentMessageResult = suspendCoroutine {
        client.sendMediaMessage(voiceMessage(targetId, uri, duration), null, null, VoiceMessageSendCallbackB(progress, liveData, it))
    }

    private fun voiceMessage(targetId: String, uri: Uri, duration: Int) = Message.obtain(targetId, ConversationType.PRIVATE, HQVoiceMessage.obtain(uri, duration))

    suspend fun sentCustomMessage(targetId: String, content: MessageContent, liveData: MutableLiveData<IMSentMessageResult>): IMSentMessageResult =
        suspendCoroutine {
            client.sendMessage(ConversationType.PRIVATE, targetId, content, null, null, SentCustomMessageCallback(liveData, it))
        }

    suspend fun sentCustomGiftMessage(targetId: String, content: MessageContent, liveData: MutableLiveData<IMSentMessageResult>): IMSentMessageResult =
        suspendCoroutine {
            client.sendMessage(ConversationType.PRIVATE, targetId, content, null, null, SentCustomGiftMessageCallback(liveData, it))
        }

    /** Only the sender can recall; on failure the result has no message. */
    suspend fun recallMessage(message: Message, position: Int): IMRecallMessageResult =
        suspendCoroutine { client.recallMessage(message, null, RecallMessageCallback(it, position, message)) }

    /** On failure the result has position -1 and no message. */
    suspend fun deleteMessage(message: Message, position: Int): IMDeleteMessageResult = suspendCoroutine {
        client.deleteMessages(intArrayOf(message.messageId), object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(b: Boolean?) = it.resume(IMDeleteMessageResult(position, message))
            override fun onError(errorCode: RongIMClient.ErrorCode?) = it.resume(IMDeleteMessageResult(-1, null))
        })
    }

    // ---- messages

    /** One page of messages older than lastMessageId (-1: the newest), oldest first. */
    suspend fun getHistoryMessages(targetId: String, lastMessageId: Int, type: ConversationType): List<Message> =
        suspendCoroutine<MutableList<Message>> { client.getHistoryMessages(type, targetId, lastMessageId, PAGE_SIZE, HistoryMessagesCallback(it)) }.asReversed()

    /** Newest first. */
    fun getLatestMessages(targetId: String, count: Int, type: ConversationType = ConversationType.PRIVATE, callback: RongIMClient.ResultCallback<List<Message>>) =
        client.getLatestMessages(type, targetId, count, callback)

    suspend fun getLatestMessages(targetId: String, count: Int): MutableList<Message> =
        suspendCoroutine { client.getLatestMessages(ConversationType.PRIVATE, targetId, count, LatestMessagesCallback(it)) }

    fun setMessageRead(messageId: Int) = client.setMessageReceivedStatus(messageId, Message.ReceivedStatus(1), MessageReadCallback(messageId))

    fun setMessageVoiceRead(messageId: Int) = client.setMessageReceivedStatus(messageId, Message.ReceivedStatus(3), MessageReadCallback(messageId))

    /** Tells the peer that all up to time is read, and clears the conversation's unread count. */
    fun sendReadReceiptMessage(targetId: String, time: Long) {
        client.sendReadReceiptMessage(ConversationType.PRIVATE, targetId, time)
        clearMessagesUnreadStatusFun(targetId, if (targetId == C.IM.ROMG_SYSTEM_NOTICE) ConversationType.SYSTEM else ConversationType.PRIVATE)
    }

    fun sendTypingStatus(targetId: String, objectName: String) = client.sendTypingStatus(ConversationType.PRIVATE, targetId, objectName)

    fun setTypingStatusListener(listener: TypingStatusListenerEx?) = RongIMClient.setTypingStatusListener(
        listener?.let { l -> RongIMClient.TypingStatusListener { type, id, set -> l.onTypingStatusChanged(type, id, set.toMutableList()) } })

    fun setReadReceiptListener(listener: ReadReceiptListenerEx?) =
        RongIMClient.setReadReceiptListener(listener?.let { l -> RongIMClient.ReadReceiptListener { l.onReadReceiptReceived(it) } })

    // ---- conversations and unread counts

    /** Private conversations whose latest message is older than timeStamp (0: the newest). */
    suspend fun getConversationListByPage(timeStamp: Long, count: Int): List<Conversation> =
        suspendCoroutine { client.getConversationListByPage(ConversationListPageCallback(it), timeStamp, count, ConversationType.PRIVATE) }

    suspend fun getTopConversationList(): MutableList<Conversation> =
        suspendCoroutine { client.getTopConversationList(ConversationToTopCallback(it), ConversationType.PRIVATE) }

    /** Flips the top flag; null on failure. */
    suspend fun setConversationToTop(conversation: Conversation): Conversation? = suspendCoroutine {
        client.setConversationToTop(conversation.conversationType, conversation.targetId, !conversation.isTop, ConversationSetTopCallback(conversation, it))
    }

    /** The system notice conversation, or null. */
    suspend fun getSystemConversation(): Conversation? =
        suspendCoroutine { client.getConversation(ConversationType.SYSTEM, C.IM.ROMG_SYSTEM_NOTICE, SystemConversationResultCallback(it)) }

    /** Resumes with position, or -1 on failure. */
    suspend fun removeConversation(targetId: String, position: Int, type: ConversationType = ConversationType.PRIVATE): Int =
        suspendCoroutine { client.removeConversation(type, targetId, RemoveConversationCallback(it, position)) }

    suspend fun getConversationNotificationStatus(targetId: String): Conversation.ConversationNotificationStatus =
        suspendCoroutine { client.getConversationNotificationStatus(ConversationType.PRIVATE, targetId, NotificationStatusCallback(it)) }

    suspend fun setConversationNotificationStatus(targetId: String, status: Conversation.ConversationNotificationStatus): Conversation.ConversationNotificationStatus =
        suspendCoroutine { client.setConversationNotificationStatus(ConversationType.PRIVATE, targetId, status, NotificationStatusCallback(it)) }

    suspend fun getTotalUnreadCount(): Int = suspendCoroutine { client.getTotalUnreadCount(TotalUnreadCountCallback(it)) }

    suspend fun getUnreadCount(targetId: String, type: ConversationType = ConversationType.PRIVATE): Int =
        suspendCoroutine { client.getUnreadCount(type, targetId, UnreadCountByConversationCallback(it)) }

    suspend fun getUnreadCount(vararg types: ConversationType): Int = suspendCoroutine { client.getUnreadCount(UnreadCountByTypeCallback(it), *types) }

    /** Clears the conversation's unread count, then "im_refresh_unread_count" tells the screens. */
    fun clearMessagesUnreadStatusFun(
        targetId: String, type: ConversationType = ConversationType.PRIVATE,
        callback: RongIMClient.ResultCallback<Boolean> = SystemConversationCallback()
    ) = client.clearMessagesUnreadStatus(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(b: Boolean?) {
            LiveBus.get("im_refresh_unread_count").post(targetId)
            callback.onSuccess(b)
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) = callback.onError(errorCode)
    })

    // ---- list items

    /** The row type of a message (ConversationItemVo.TYPE_*), or -1 when the chat does not show it. */
    fun checkMessageType(objectName: String?, isReceive: Boolean): Int {
        val sent = when (objectName) {
            "RC:TxtMsg" -> ConversationItemVo.TYPE_TXT_SENT
            "RC:ImgMsg" -> ConversationItemVo.TYPE_IMAGE_SENT
            "RC:HQVCMsg" -> ConversationItemVo.TYPE_VOICE_SENT
            "Mchat:ConversationGift" -> ConversationItemVo.TYPE_GIFT_SENT
            "Mchat:CancelInvite" -> ConversationItemVo.TYPE_CANCEL_INVITE_SENT
            "Mchat:DenyInvite" -> ConversationItemVo.TYPE_DENY_INVITE_SENT
            "Mchat:CallDuration" -> ConversationItemVo.TYPE_CALL_FINISH_SENT
            "Mchat:Income" -> return ConversationItemVo.TYPE_INCOME_NOTIFY
            else -> return -1
        }
        // Each receive type follows its sent type.
        return if (isReceive) sent + 1 else sent
    }

    /** Whether the message is one an anchor is counted down to answer: text, image or voice. */
    fun checkMsgTypeCountDown(content: MessageContent?): Boolean =
        content is TextMessage || content is ImageMessage || content is HQVoiceMessage

    /** The time shows when the message is more than 5 minutes after lastTime. */
    fun formatMessageData(lastTime: Long, message: Message, avatar: String?, itemType: Int) =
        ConversationItemVo(message, avatar, message.sentTime - lastTime > TIME_GAP, itemType)

    /** The shown messages of a page (oldest first) as rows. */
    fun formatMessagesData(list: List<Message>, targetAvatar: String?, selfAvatar: String?): MutableList<ConversationItemVo> {
        var lastTime = 0L
        return list.mapNotNull { message ->
            val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
            val type = checkMessageType(message.objectName, isReceive)
            if (type == -1) null
            else formatMessageData(lastTime, message, if (isReceive) targetAvatar else selfAvatar, type).also { lastTime = message.sentTime }
        }.toMutableList()
    }

    /** A list row, with the peer's info when the database has it. */
    fun formatConversation(conversation: Conversation) = ConversationListItemVo(conversation, runCatching {
        DaoCore.getDaoSession().conversationUserBeanDao.loadByRowId(conversation.targetId.toLong())
    }.getOrNull())
}
