/*
 * Bill record with text amount and type, numeric time, and tradeType defaulting to 0.
 */
package com.bririlor.service.model

data class BillBean(
    val amount: String?,
    val time: Long,
    val type: String?,
    val tradeType: Int = 0
)
