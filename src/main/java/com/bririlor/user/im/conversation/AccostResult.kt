/*
 * Posts the response to the LiveData wrapped in RcvPositionAnyBean with -1 first.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.RcvPositionAnyBean

internal fun accostResult(liveData: MutableLiveData<RcvPositionAnyBean>, it: String?) {
    // Null becomes an empty string.
    liveData.value = RcvPositionAnyBean(-1, it ?: "")
}
