/*
 * Publishes the response together with the gift request's target, prop id, name, image URL and
 * count as one CheckGiftType.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckGiftType

internal fun checkGiftResult(
    liveData: MutableLiveData<CheckGiftType>,
    it: String?,
    targetId: String,
    propId: Int,
    giftName: String,
    giftUrl: String,
    count: Int,
) {
    // LiveData.value must be set on the main thread.
    liveData.value = CheckGiftType(it, targetId, propId, giftName, giftUrl, count)
}
