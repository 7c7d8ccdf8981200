package com.bririlor.service.core

import com.bririlor.service.http.ApiException
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 获取会话通知状态回调
 * 设置会话免打扰状态回调
 */
class NotificationStatusCallback(
    private val continuation: Continuation<Conversation.ConversationNotificationStatus>
) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

    /**
     * Resumes with the status the SDK reports as now set.
     */
    override fun onSuccess(status: Conversation.ConversationNotificationStatus) {
        continuation.resume(status)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // The SDK error code is dropped. The caller sees an ApiException with code -1 at its
        // suspension point.
        continuation.resumeWithException(ApiException("设置免打扰状态失败", -1))
    }
}
