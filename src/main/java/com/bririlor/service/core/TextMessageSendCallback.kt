/*
 * Turns a text-send callback into a coroutine result: attaching records a status-1 result in
 * LiveData, then success or error resumes the waiting continuation with status 2 or 3, and an
 * error is also logged.
 */
package com.bririlor.service.core

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.utils.LogServer
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TextMessageSendCallback(private val liveDataToDatabase:MutableLiveData<IMSentMessageResult>,private val continuation: Continuation<IMSentMessageResult>) : IRongCallback.ISendMessageCallback {

    override fun onAttached(message: Message) {
        // setValue, unlike postValue in the other send callbacks, must be called on the main
        // thread.
        liveDataToDatabase.setValue(IMSentMessageResult(1, message))
    }

    override fun onSuccess(message: Message) {
        continuation.resume(IMSentMessageResult(2, message))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogServer.e("发送消息 失败 ${errorCode.message}      ${errorCode.code}")
        continuation.resume(IMSentMessageResult(3, message))
    }

}
