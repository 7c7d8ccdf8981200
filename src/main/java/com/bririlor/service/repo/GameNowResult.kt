/*
 * Pushes the latest GameNow into LiveData; invoke must run on the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GameNow

class GameNowResult(private val liveData: MutableLiveData<GameNow>) {
    suspend operator fun invoke(result: GameNow) {
        liveData.value = result
    }
}
