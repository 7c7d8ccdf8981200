package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult

/**
 * 发送图片消息（通过文件路径），返回IMSentMessageResult
 */
suspend fun sentImageMessageByPath(
    targetId: String,
    filePath: String,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
): IMSentMessageResult {
    // Both LiveData arguments go to IMCore as given; nothing here writes them, and the result
    // returns unchanged.
    return IMCore.sentImageMessage(targetId, filePath, liveDataToDatabase, progressLiveData)
}
