/*
 * Holds one VIP product's numeric price, text-form price fields, titles and a vaildDay count.
 */
package com.bririlor.service.model

/**
 * Only isSelected is mutable, and it defaults to false.
 */
data class VipProduct(
    val productId: Int,
    val name: String?,
    val price: Double,
    val fullPrice: String,
    val discountRemark: String?,
    val avgPrice: String,
    val diamond: String,
    val vipTitle: String?,
    val vaildDay: Int,
var isSelected: Boolean = false

)
