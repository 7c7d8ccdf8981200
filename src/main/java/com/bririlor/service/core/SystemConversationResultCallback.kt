package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取系统会话回调
 */
class SystemConversationResultCallback(
    private val continuation: Continuation<Conversation?>
) : RongIMClient.ResultCallback<Conversation>() {

    override fun onSuccess(conversation: Conversation?) {
        continuation.resume(conversation)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(null)
    }
}
