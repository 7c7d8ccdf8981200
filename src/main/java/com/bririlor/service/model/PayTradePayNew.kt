package com.bririlor.service.model

/**
 * 微信/支付宝支付
 */

data class PayTradePayNew(
    val orderNo: String?, //订单号
    val payData: String?, //充值信息
)
