/*
 * Publishes the response with the target id and image file path as one CheckImageType, set from
 * the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckImageType

internal fun checkImageResult(
    liveData: MutableLiveData<CheckImageType>,
    it: String?,
    targetId: String,
    filePath: String,
) {
    liveData.value = CheckImageType(it, targetId, filePath)
}
