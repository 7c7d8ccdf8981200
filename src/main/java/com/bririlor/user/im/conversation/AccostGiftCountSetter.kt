/*
 * Suspend callback that publishes a received accost gift count into the held LiveData.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserAccostGiftCountBean

internal class AccostGiftCountSetter(
    private val liveData: MutableLiveData<UserAccostGiftCountBean>
) : suspend (UserAccostGiftCountBean) -> Unit {
    override suspend fun invoke(newValue: UserAccostGiftCountBean) {
        // Must run on the main thread, because LiveData setValue requires it.
        liveData.value = newValue
    }
}
