package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

/**
 * Sets the raw response, null included, on the main thread only.
 */
internal fun blockListResult(liveData: MutableLiveData<String>, it: String?) {
    liveData.value = it
}
