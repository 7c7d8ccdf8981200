package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult

import io.rong.imlib.model.MessageContent

/**
 * Hands the send to IMCore and returns its result; liveDataToDatabase is never written here.
 */
suspend fun sentCustomMessageResult(
    targetId: String,
    messageContent: MessageContent,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>
): IMSentMessageResult {
    return IMCore.sentCustomMessage(targetId, messageContent, liveDataToDatabase)
}
