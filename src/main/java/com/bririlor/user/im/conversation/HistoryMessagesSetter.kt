/*
 * Suspend callback that replaces the LiveData's message list with the given list; invoke it only
 * on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.Message

internal class HistoryMessagesSetter(
    private val liveData: MutableLiveData<List<Message>>
) : suspend (List<Message>) -> Unit {
    override suspend fun invoke(newValue: List<Message>) {
        liveData.value = newValue
    }
}
