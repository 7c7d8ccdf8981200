package com.bririlor.service.core

import io.rong.imlib.RongIMClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 最新总未读数回调
 */
class TotalUnreadCountCallback(
    private val continuation: Continuation<Int>
) : RongIMClient.ResultCallback<Int>() {

    override fun onSuccess(unReadCount: Int?) {
        continuation.resume(unReadCount ?: 0)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(0)
    }
}
