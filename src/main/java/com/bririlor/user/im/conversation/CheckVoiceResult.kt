/*
 * Publishes the response with the target id, voice file path and duration as one CheckVoiceType;
 * LiveData.value must be set on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckVoiceType

internal fun checkVoiceResult(
    liveData: MutableLiveData<CheckVoiceType>,
    it: String?,
    targetId: String,
    filePath: String,
    duration: Int,
) {
    liveData.value = CheckVoiceType(it, targetId, filePath, duration)
}
