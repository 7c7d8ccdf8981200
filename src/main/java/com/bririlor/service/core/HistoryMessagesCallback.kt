package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取历史消息回调
 */
class HistoryMessagesCallback(
    private val continuation: Continuation<MutableList<Message>>
) :
    RongIMClient.ResultCallback<List<Message>>() {

    override fun onSuccess(messages: List<Message>?) {
        continuation.resume(messages?.toMutableList() ?: arrayListOf())
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        continuation.resume(arrayListOf())
    }

}
