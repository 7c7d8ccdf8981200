/*
 * Combines a gift-send response with the gift details captured at send time into a CheckGiftType
 * and publishes it to LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckGiftType

class CheckGiftResult(
    private val liveData: MutableLiveData<CheckGiftType>,
    private val targetId: String,
    private val propId: Int,
    private val giftName: String,
    private val giftUrl: String,
    private val count: Int
) {
    suspend operator fun invoke(result: String) {
        liveData.value = CheckGiftType(result, targetId, propId, giftName, giftUrl, count)
    }
}
