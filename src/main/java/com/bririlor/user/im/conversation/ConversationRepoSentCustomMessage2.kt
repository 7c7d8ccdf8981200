package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.vo.IMSentMessageResult

fun setSentCustomMessageValue(result: IMSentMessageResult, liveData: MutableLiveData<IMSentMessageResult>) {
    // LiveData.setValue must run on the main thread, or it throws.
    liveData.value = result
}
