package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.vo.IMSentMessageResult

fun setSentImageMessageValue(result: IMSentMessageResult, liveData: MutableLiveData<IMSentMessageResult>) {
    // Call only on the main thread; setValue throws on other threads.
    liveData.value = result
}
