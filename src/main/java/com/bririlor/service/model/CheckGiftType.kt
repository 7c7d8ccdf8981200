/*
 * Immutable gift payload sent to a target; only data may be null.
 */
package com.bririlor.service.model

 data class CheckGiftType(
     val data: String?,
     val targetId: String,
     val giftId: Int,
     val giftName: String,
     val giftUrl: String,
     val count: Int
) {
}
