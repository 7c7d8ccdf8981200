/*
 * Holds the gift details carried in a custom conversation message, including count, cost and
 * income.
 */
package com.bririlor.service.model.vo

data class IMCustomConversationGiftBean(
    val giftId: Int,
    val giftName: String,
    val giftUrl: String,
    val count: Int,
    val giftSvga: String,
    val cost: Long,
    val income: Long
)
