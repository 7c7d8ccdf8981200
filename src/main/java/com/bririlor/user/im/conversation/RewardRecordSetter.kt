/*
 * Suspend callback that replaces the LiveData's string list; it must run on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

internal class RewardRecordSetter(
    private val liveData: MutableLiveData<List<String>>
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(newValue: List<String>) {
        liveData.value = newValue
    }
}
