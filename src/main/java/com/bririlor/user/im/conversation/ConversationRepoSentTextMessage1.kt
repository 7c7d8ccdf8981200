package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult

suspend fun sentTextMessage(
    targetId: String,
    content: String,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>
): IMSentMessageResult {
    // content reaches IMCore as given; no trimming or empty-string check happens here.
    return IMCore.sentTextMessage(targetId, content, liveDataToDatabase)
}
