/*
 * Delivers a reward game outcome to its LiveData, replacing any previous value held there.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameResult

class GetRewardOutcomeResult(private val liveData: MutableLiveData<GameResult>) {
    suspend operator fun invoke(result: GameResult) {
        liveData.value = result
    }
}
