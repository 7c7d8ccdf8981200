/*
 * Stores a QueryChannelBean in LiveData; call it on the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.QueryChannelBean

internal fun AvRepoQueryChannelResult(liveData: MutableLiveData<QueryChannelBean>, it: QueryChannelBean) {
    liveData.value = it
}
