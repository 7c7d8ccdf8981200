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
