/*
 * Wraps a single voice-message send as a suspend callable: the constructor captures the target id,
 * audio uri, duration and two LiveData sinks, and invoke hands them all to IMCore and returns its
 * result.
 */
package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo

internal class SentVoiceMessageRequest(
    private val targetId: String,
    private val uri: Uri,
    private val duration: Int,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    private val progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
) {
    /**
     * Each call starts a new send with the same captured arguments.
     */
    suspend operator fun invoke(): IMSentMessageResult {
        return IMCore.sentVoiceMessage(
            targetId,
            uri,
            duration,
            liveDataToDatabase,
            progressLiveData,
        )
    }
}
