/*
 * Holds an order query result: product, quantity, payment type, currency, status and amount.
 */
package com.bririlor.service.model

data class PayQueryOrderBean(
    val productType: String?,
    val productName: String?,
    val productId: String?,
    val productNum: Int = 0, // 充值数量(单位取决于充值类型 )
    val payType: Int = -1,
    val payCurrency: String?,
    val payStatus: Boolean = true, // true 已完成   false 进行中
    val payMoney: Double?

    )
