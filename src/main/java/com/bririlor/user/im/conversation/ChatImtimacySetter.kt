/*
 * Suspend callback that pushes a received intimacy bean into the held LiveData; invoke it only on
 * the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.IntimacyBean

internal class ChatImtimacySetter(
    private val liveData: MutableLiveData<IntimacyBean>
) : suspend (IntimacyBean) -> Unit {
    override suspend fun invoke(newValue: IntimacyBean) {
        liveData.value = newValue
    }
}
