/*
 * Suspend callable that publishes a voice-message send result into the LiveData it was built with,
 * replacing any earlier value.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

internal class SentVoiceMessageResultForwarder(
    private val liveData: MutableLiveData<IMSentMessageResult>,
) {
    suspend operator fun invoke(result: IMSentMessageResult) {
        // Setting value directly must run on the main thread.
        liveData.value = result
    }
}
