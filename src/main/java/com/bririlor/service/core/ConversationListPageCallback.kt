package com.bririlor.service.core

import com.bririlor.service.utils.LogServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 分页获取历史会话回调
 */
class ConversationListPageCallback(
    private val continuation: Continuation<List<Conversation>>
) : RongIMClient.ResultCallback<List<Conversation>>() {

    override fun onSuccess(list: List<Conversation>?) {
        LogServer.e("获取历史会话 success ---  ${list?.size}")
        continuation.resume(list ?: arrayListOf())
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        LogServer.e("获取历史会话 error ---  ${errorCode?.message}")
        continuation.resume(arrayListOf())
    }
}
