/*
 * Suspend supplier that fetches a conversation's history messages from IMCore. Target id, last
 * message id and type are fixed at construction, so each call repeats the same query.
 */
package com.bririlor.user.im.conversation

import com.bririlor.service.core.IMCore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

internal class HistoryMessagesLoader(
    private val targetId: String,
    private val lastMessageId: Int,
    private val type: Conversation.ConversationType,
) : suspend () -> List<Message> {
    override suspend fun invoke(): List<Message> =
        IMCore.getHistoryMessages(targetId, lastMessageId, type)
}
