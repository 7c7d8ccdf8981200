package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取置顶会话回调
 */
class ConversationToTopCallback(
    private val continuation: Continuation<MutableList<Conversation>>
) : RongIMClient.ResultCallback<MutableList<Conversation>>() {

    override fun onSuccess(p0: MutableList<Conversation>?) {
        continuation.resume(
            if (p0.isNullOrEmpty()) arrayListOf() else p0
        )
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(arrayListOf())
    }
}

/**
 * 置顶/取消置顶会话回调
 * Resumes with a copy of the conversation whose top flag is flipped, or null on error or a false
 * result.
 */
class ConversationSetTopCallback(private val conversation:Conversation,private val continuation: Continuation<Conversation?>) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean) {
        if (result){

            // Builds a new Conversation rather than changing the one passed in. The input keeps
            // its old top state.
            val returnConversation = Conversation().apply {
                // For example, an input with isTop false is returned with isTop true. Every other
                // listed field is copied as is.
                this.isTop = !conversation.isTop
                conversationType = conversation.conversationType
                targetId = conversation.targetId
                channelId = conversation.channelId
                conversationTitle = conversation.conversationTitle
                portraitUrl = conversation.portraitUrl
                unreadMessageCount = conversation.unreadMessageCount
                receivedStatus = conversation.receivedStatus
                sentStatus = conversation.sentStatus
                receivedTime = conversation.receivedTime
                sentTime = conversation.sentTime
                objectName = conversation.objectName
                senderUserId = conversation.senderUserId
                senderUserName = conversation.senderUserName
                latestMessageId = conversation.latestMessageId
                latestMessage = conversation.latestMessage
                draft = conversation.draft
                notificationStatus = conversation.notificationStatus
                mentionedCount = conversation.mentionedCount
            }

            continuation.resume(returnConversation)
        } else continuation.resume(null)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // Callers must read null as a failed pin or unpin.
        continuation.resume(null)
    }

}
