package com.bririlor.service.core

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 发送图片消息回调
 */
class SentImageMessageCallback(
    private val continuation: Continuation<IMSentMessageResult>,
    /**
     * 消息发送状态回调至数据库
     */
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    /**
     * 消息发送进度回调至UI
     */
    private val progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
) : RongIMClient.SendImageMessageCallback() {

    /**
     * 图片消息发送成功
     */
    override fun onSuccess(message: Message) {
        continuation.resume(IMSentMessageResult(2, message))
    }

    /**
     * 图片消息发送失败
     */
    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode?) {
        continuation.resume(IMSentMessageResult(3, message))
    }

    /**
     * 保存数据库回调
     */
    override fun onAttached(message: Message) {
        liveDataToDatabase.postValue(IMSentMessageResult(1, message))
    }

    /**
     * 消息发送进度更新
     */
    override fun onProgress(message: Message, progress: Int) {
        progressLiveData.postValue(IMSentImageMessageProgressVo(message, progress))
    }
}
