package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with a copy of the conversation whose top flag is flipped, or null on error.
 */
class ConversationToTopCallback(private val conversation:Conversation,private val continuation: Continuation<Conversation?>) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean) {
        // Only a true result resumes here. A false result leaves the continuation untouched.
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
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // Callers must read null as a failed pin or unpin.
        continuation.resume(null)
    }

}
