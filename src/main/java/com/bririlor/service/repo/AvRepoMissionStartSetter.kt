/*
 * Publishes a LiveRealTimeStartOrSpendBean through the wrapped LiveData; because setValue is used,
 * callers must be on the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

internal class AvRepoMissionStartSetter(private val liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>) {
    suspend operator fun invoke(bean: LiveRealTimeStartOrSpendBean) {
        liveDataOrSpend.setValue(bean)
    }
}
