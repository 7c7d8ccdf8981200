/*
 * Asks the pay API for an order's payment result. The order number is wrapped into the common
 * parameters and posted to queryOrder, and the parsed PayQueryOrderBean is written to the caller's
 * LiveData.
 */
package com.bririlor.user.ui.recharge

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayQueryOrderBean
import kotlinx.coroutines.CoroutineScope

class RechargeResultRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 查询订单支付结果
     */
    fun queryOrder(orderNo: String, liveData: MutableLiveData<PayQueryOrderBean>) = launch({
        // orderNo is the only entry added before ParamUtils builds the request parameters.
        val param = ParamUtils.buildParam(mutableMapOf("orderNo" to orderNo))
        api.post("api/pay/queryOrder", param)
            .toBean(PayQueryOrderBean::class.java)
    }, {
        liveData.value = it
    })


}
