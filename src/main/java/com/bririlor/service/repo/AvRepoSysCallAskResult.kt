/*
 * Hands a String result to observers by setting the LiveData value, which must happen on the main
 * thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

internal fun sysCallAskResult(
    liveData: MutableLiveData<String>,
    value: String
) {
    liveData.value = value
}
