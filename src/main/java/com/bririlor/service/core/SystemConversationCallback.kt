package com.bririlor.service.core

import io.rong.imlib.RongIMClient

/**
 * 获取系统会话时使用的空回调，忽略结果
 */
class SystemConversationCallback : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(b: Boolean?) {

    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }
}
