/*
 * Publishes a list of reward record strings to LiveData; an empty list is stored as it is.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

class GetRewardRecordResult(private val liveData: MutableLiveData<List<String>>) {
    suspend operator fun invoke(result: List<String>) {
        liveData.value = result
    }
}
