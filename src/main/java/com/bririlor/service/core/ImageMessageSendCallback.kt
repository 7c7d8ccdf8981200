/*
 * Adapts the image-send callback to a suspended coroutine plus two LiveData streams: attaching
 * posts a status-1 result for storage, each progress tick posts a progress value, and the send
 * ends by resuming the continuation with status 2 on success or 3 on error.
 */
package com.bririlor.service.core

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageMessageSendCallback(private val continuation: Continuation<IMSentMessageResult>, private val liveDataToDatabase:MutableLiveData<IMSentMessageResult>,private val progressLiveData:MutableLiveData<IMSentImageMessageProgressVo>) : RongIMClient.SendImageMessageCallback() {

    override fun onSuccess(message: Message) {
        continuation.resume(IMSentMessageResult(2, message))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(IMSentMessageResult(3, message))
    }

    override fun onAttached(message: Message) {
        liveDataToDatabase.postValue(IMSentMessageResult(1, message))
    }

    /**
     * postValue can be called off the main thread; rapid ticks may be merged, so observers can see
     * only the latest percentage.
     */
    override fun onProgress(message: Message, progress: Int) {
        progressLiveData.postValue(IMSentImageMessageProgressVo(message,progress))
    }
}
