package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取最新消息回调
 */
class LatestMessagesCallback(
    private val continuation: Continuation<MutableList<Message>>
) :
    RongIMClient.ResultCallback<List<Message>>() {

    override fun onSuccess(list: List<Message>?) {
        if (list == null) {
            continuation.resume(arrayListOf())
        } else {
            continuation.resume(list.toMutableList())
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(arrayListOf())
    }
}
