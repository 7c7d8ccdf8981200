package com.bririlor.service.core

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 自定义消息回调
 */
class SentCustomMessageCallback(
    /**
     * 消息存入本地时回调至数据库
     */
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    /**
     * 消息发送结果回调
     */
    private val continuation: Continuation<IMSentMessageResult>
) : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message) {
        liveDataToDatabase.value = IMSentMessageResult(1, message)
    }

    override fun onSuccess(message: Message) {
        continuation.resume(IMSentMessageResult(2, message))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        continuation.resume(IMSentMessageResult(3, message))
    }
}
