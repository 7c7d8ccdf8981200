/*
 * Sets a QueryChannelBean as the wrapped LiveData's value; setValue runs only on the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.QueryChannelBean

internal class AvRepoMissionQueryChannelSetter(private val liveData: MutableLiveData<QueryChannelBean>) {
    suspend operator fun invoke(bean: QueryChannelBean) {
        liveData.setValue(bean)
    }
}
