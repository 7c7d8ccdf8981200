package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.model.MessageContent

suspend fun sentTextMessage(
    targetId: String,
    content: String,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>
): IMSentMessageResult {
    // content reaches IMCore as given; no trimming or empty-string check happens here.
    return IMCore.sentTextMessage(targetId, content, liveDataToDatabase)
}

fun setSentMessageValue(result: IMSentMessageResult, liveData: MutableLiveData<IMSentMessageResult>) {
    // Needs the main thread, because LiveData.setValue throws anywhere else.
    liveData.value = result
}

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

/**
 * Hands the send to IMCore and returns its result; liveDataToDatabase is never written here.
 */
suspend fun sentCustomMessageResult(
    targetId: String,
    messageContent: MessageContent,
    liveDataToDatabase: MutableLiveData<IMSentMessageResult>
): IMSentMessageResult {
    return IMCore.sentCustomMessage(targetId, messageContent, liveDataToDatabase)
}

