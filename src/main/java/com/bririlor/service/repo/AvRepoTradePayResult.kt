/*
 * Repackages a PayTradePayNew response, together with the pay type that was requested, into a map
 * published through the LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.PayTradePayNew

internal fun tradePayResult(
    payType: Int,
    liveData: MutableLiveData<Map<String, Any>>,
    it: PayTradePayNew
) {
    // A null order number or pay data becomes an empty string, so observers get non-null values
    // under both keys.
    val orderNo = it.orderNo ?: ""
    val data = it.payData ?: ""
    val map = mutableMapOf<String, Any>()
    map["payType"] = payType
    map["data"] = data
    map["orderNo"] = orderNo
    liveData.value = map
}
