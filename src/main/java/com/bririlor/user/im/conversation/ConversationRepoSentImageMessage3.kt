package com.bririlor.user.im.conversation

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult

/**
 * 发送图片消息（通过Uri），返回IMSentMessageResult
 */
suspend fun sentImageMessageByUri(
    targetId: String,
    uri: Uri,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
): IMSentMessageResult {
    // Same IMCore.sentImageMessage call as the path variant, with a Uri instead; LiveData
    // arguments pass through unchanged.
    return IMCore.sentImageMessage(targetId, uri, liveDataToDatabase, progressLiveData)
}
