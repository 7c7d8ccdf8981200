/*
 * Receives the result of marking one message as read; success and error only log it with the
 * message id, and nothing is passed back to the caller.
 */
package com.bririlor.service.core

import com.bririlor.service.utils.LogServer
import io.rong.imlib.RongIMClient

class MessageReadCallback(private val messageId:Int) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(b: Boolean?) {
        LogServer.e("设置消息为已读onSuccess messageId: $messageId    b: $b")
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        LogServer.e("设置消息为已读onError messageId: $messageId    msg: ${e?.msg}   message: ${e?.message}")
    }

}
