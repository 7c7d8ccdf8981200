/*
 * Fetches the recharge product list, a pre-pay check and payment details from the pay API. Each
 * method gives launch two blocks. The first builds the common parameters with ParamUtils, calls
 * the endpoint and parses the reply into a bean. The second puts that bean into a LiveData the
 * caller owns.
 */
package com.bririlor.user.ui.recharge

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.PayTradePayNew
import com.bririlor.service.model.QueryBeforePayBean
import kotlinx.coroutines.CoroutineScope

class RechargeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 获取商品列表
     */
    fun getProduct(liveData: MutableLiveData<PayProductInfoBean>) = launch({
        val param = ParamUtils.buildParam()
        api.get("api/pay/getProduct", param)
            .toBean(PayProductInfoBean::class.java)
    }, {
        liveData.value = it
    })

    /**
     * 充值前检查
     */
    fun queryBeforePay(liveData: MutableLiveData<QueryBeforePayBean>) = launch({
        val param = ParamUtils.buildParam()
        api.get("api/pay/queryBeforePay", param)
            .toBean(QueryBeforePayBean::class.java)
    }, {
        liveData.value = it
    })


    /**
     * 获取支付信息
     */
    fun tradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any>>) = launch({
        // Both ids go into the request as strings, so payType 2 and productId 15 are sent as "2"
        // and "15".
        val map = mutableMapOf(
            "payType" to payType.toString(),
            "productId" to productId.toString()
        )
        val param = ParamUtils.buildParam(map)
        api.post("api/pay/tradePayNew", param)
            .toBean(PayTradePayNew::class.java)
    }, {
        // A null orderNo or payData becomes an empty string, because the result map holds only
        // non-null Any values.
        val orderNo = it.orderNo ?: ""
        val payData = it.payData ?: ""
        val map2 = mutableMapOf<String, Any>(
            "payType" to payType,
            "data" to payData,
            "orderNo" to orderNo
        )
        liveData.value = map2
    })


}
