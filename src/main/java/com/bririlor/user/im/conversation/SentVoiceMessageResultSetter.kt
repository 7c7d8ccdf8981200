/*
 * Writes a given voice-message send result into its LiveData, so observers receive the newest
 * result.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

internal class SentVoiceMessageResultSetter(
    private val liveData: MutableLiveData<IMSentMessageResult>,
) {
    suspend operator fun invoke(result: IMSentMessageResult) {
        // Direct value assignment requires the main thread, unlike postValue.
        liveData.value = result
    }
}
