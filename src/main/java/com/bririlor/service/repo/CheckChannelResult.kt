/*
 * Publishes a finished channel check to its LiveData; setting value must happen on the main
 * thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.QueryChannelBean

class CheckChannelResult(private val liveData: MutableLiveData<QueryChannelBean>) {
    suspend operator fun invoke(result: QueryChannelBean) {
        liveData.value = result
    }
}
