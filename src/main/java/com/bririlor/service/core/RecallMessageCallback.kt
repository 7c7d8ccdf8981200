package com.bririlor.service.core

import com.bririlor.service.model.vo.IMRecallMessageResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 撤回消息回调
 */
class RecallMessageCallback(
    private val continuation: Continuation<IMRecallMessageResult>,
    private val position: Int,
    private val message: Message
) : RongIMClient.ResultCallback<RecallNotificationMessage>() {

    override fun onSuccess(recallNotificationMessage: RecallNotificationMessage?) {
        continuation.resume(IMRecallMessageResult(position, message))
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        // No message: the caller reads this as a failed recall.
        continuation.resume(IMRecallMessageResult(position, null))
    }

}
