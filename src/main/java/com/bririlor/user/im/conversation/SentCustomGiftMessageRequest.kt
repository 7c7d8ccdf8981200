/*
 * Sends a custom gift message to targetId through IMCore, suspending until it returns the send
 * result.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.model.MessageContent

/**
 * 发送自定义礼物消息 请求
 */
class SentCustomGiftMessageRequest(
    private val targetId: String,
    private val messageContent: MessageContent,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>
) {
    suspend operator fun invoke(): IMSentMessageResult {
        // The LiveData is handed to IMCore unchanged; this class never writes to it itself.
        return IMCore.sentCustomGiftMessage(targetId, messageContent, liveDataToDatabase)
    }
}
