/*
 * Publishes the response with the target id and text content as one CheckTxtType, set from the
 * main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckTxtType

internal fun checkTxtResult(
    liveData: MutableLiveData<CheckTxtType>,
    it: String?,
    targetId: String,
    content: String,
) {
    liveData.value = CheckTxtType(it, targetId, content)
}
