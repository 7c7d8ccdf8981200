package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.vo.IMSentMessageResult

fun setSentTextMessageValue(result: IMSentMessageResult, liveData: MutableLiveData<IMSentMessageResult>) {
    // Needs the main thread, because LiveData.setValue throws anywhere else.
    liveData.value = result
}
