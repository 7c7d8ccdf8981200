/*
 * Sets the String result on LiveData from the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

internal fun AvRepoRealtimeCancelResult(liveData: MutableLiveData<String>, it: String) {
    liveData.value = it
}
