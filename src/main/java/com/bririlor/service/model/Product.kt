/*
 * Describes one purchasable product; only isSelected is mutable, so selection can change in place.
 */
package com.bririlor.service.model

data class Product(
    val productId:Int,
    val amount: Int,
    val firstAmount: Int,
    val price: Double = 0.0,
    val tag: String?,
    val tip: String?,
    val type:Int=-1,
    val unit: String?,
    var isSelected: Boolean = false,
    val isFirstPay:Boolean = false
)
