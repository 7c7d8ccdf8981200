/*
 * Bridges a media send of a voice message to a waiting coroutine: progress and the status-1 attach
 * result go to LiveData through postValue, and success or error resumes the continuation with
 * status 2 or 3.
 */
package com.bririlor.service.core

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VoiceMessageSendCallbackB(private val progressLiveData:MutableLiveData<IMSentVoiceMessageProgressVo>,private val liveDataToDatabase:MutableLiveData<IMSentMessageResult>,private val continuation: Continuation<IMSentMessageResult>) : IRongCallback.ISendMediaMessageCallback {
    override fun onProgress(message: Message, progress: Int) {
        // Posting from any thread is allowed, but close updates can collapse into one value.
        progressLiveData.postValue(IMSentVoiceMessageProgressVo(message = message, progress = progress))
    }

    /**
     * Nothing happens on cancel; only onSuccess or onError ever resumes the waiting caller.
     */
    override fun onCanceled(message: Message) {
    }

    override fun onAttached(message: Message) {
        liveDataToDatabase.postValue(IMSentMessageResult(1, message))
    }

    override fun onSuccess(message: Message) {
        continuation.resume(IMSentMessageResult(2, message))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        continuation.resume(IMSentMessageResult(3, message))
    }
}
