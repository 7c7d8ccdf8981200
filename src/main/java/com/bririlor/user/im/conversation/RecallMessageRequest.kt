package com.bririlor.user.im.conversation

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMRecallMessageResult
import io.rong.imlib.model.Message

/**
 * 撤回消息 请求
 */
class RecallMessageRequest(private val message: Message, private val position: Int) {
    suspend operator fun invoke(): IMRecallMessageResult {
        // Suspends until IMCore yields a result; message and position are passed on unchanged.
        // A failed recall gives a result without a message, which the observer skips.
        return IMCore.recallMessage(message, position)
    }
}
