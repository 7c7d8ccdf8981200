package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 删除会话回调
 */
class RemoveConversationCallback(
    private val continuation: Continuation<Int>,
    private val position: Int
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(b: Boolean) {
        continuation.resume(position)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(-1)
    }
}
