package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo

suspend fun sentVoiceMessage(
    targetId: String,
    filePath: String,
    duration: Int,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>
): IMSentMessageResult {
    // duration and filePath reach IMCore unchecked; zero, negative or empty values are not
    // rejected here.
    return IMCore.sentVoiceMessage(targetId, filePath, duration, liveDataToDatabase, progressLiveData)
}
