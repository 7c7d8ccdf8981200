/*
 * Forwards each IMSentMessageResult for a custom gift message to the wrapped LiveData on invoke,
 * replacing its value.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

/**
 * 发送自定义礼物消息 通知
 */
class SentCustomGiftMessageObserver(private val liveData: MutableLiveData<IMSentMessageResult>) {
    operator fun invoke(value: IMSentMessageResult) {
        liveData.value = value
    }
}
