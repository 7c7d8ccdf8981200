/*
 * Suspend callback that publishes a GameResult to its LiveData observers; setValue requires
 * calling it on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameResult

internal class RewardOutcomeSetter(
    private val liveData: MutableLiveData<GameResult>
) : suspend (GameResult) -> Unit {
    override suspend fun invoke(newValue: GameResult) {
        liveData.value = newValue
    }
}
