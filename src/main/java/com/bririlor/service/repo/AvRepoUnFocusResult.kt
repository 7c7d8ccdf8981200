/*
 * Reports a finished unfollow by setting the LiveData to true; none of the response is passed on.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

internal fun unFocusResult(liveData: MutableLiveData<Boolean>) {
    liveData.value = true
}
