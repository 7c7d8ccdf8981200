/*
 * Suspend callback that writes the latest GameNow into its LiveData; setValue means calls must be
 * on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameNow

internal class GameNowSetter(
    private val liveData: MutableLiveData<GameNow>,
) : suspend (GameNow) -> Unit {
    override suspend fun invoke(newValue: GameNow) {
        liveData.value = newValue
    }
}
