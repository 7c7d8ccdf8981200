package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.vo.IMSentMessageResult

fun setSentImageMessageUriValue(result: IMSentMessageResult, liveData: MutableLiveData<IMSentMessageResult>) {
    // Main thread only: LiveData.setValue throws when called from elsewhere.
    liveData.value = result
}
