/*
 * Puts the pay type and product id into a string map, passes it through ParamUtils.buildParam and
 * posts it to the trade-pay endpoint. The response is decoded as a PayTradePayNew.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayTradePayNew

internal suspend fun AvRepo.tradePayRequest(payType: Int, productId: Int): PayTradePayNew {
    val param = mutableMapOf<String, String>()
    param["payType"] = payType.toString()
    param["productId"] = productId.toString()
    val data = ParamUtils.buildParam(param)
    return api.post("api/pay/tradePayNew", data)
        .toBean(PayTradePayNew::class.java)
}
