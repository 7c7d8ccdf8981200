/*
 * Requests recharge activity, quick-product, VIP product and payment-order data through the api
 * and launch members inherited from BaseRepository, and posts each parsed result to a
 * MutableLiveData the caller supplies. Each method builds a string parameter map, runs it through
 * ParamUtils.buildParam, issues a GET or POST, and converts the response with toBean. The second
 * lambda given to launch then writes the result. Only chargeActive and getChargeActive forward a
 * caller-supplied error callback to launch. The two trade methods reshape the order response into
 * a plain map rather than posting the bean.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.PayTradePayNew
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.VipBean
import kotlinx.coroutines.CoroutineScope

class AllReChargeRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun chargeActive(
        id: Int?,
        liveData: MutableLiveData<SignInStateBean>,
        error: (suspend (ApiException) -> Unit)?
    ) {
        launch(
            {
                val map = mutableMapOf<String, String>()
                // A null id leaves the "id" key out of the request entirely rather than sending it
                // as an empty value.
                if (id != null) {
                    map["id"] = id.toString()
                }

                val params = ParamUtils.buildParam(map)

                api.post("api/pay/chargeActive", params)
                    .toBean(SignInStateBean::class.java)
            }, {
                liveData.value = it
            }, error
        )
    }


    fun getChargeActive(
        liveData: MutableLiveData<FirstReChargeBean>,
        error: (suspend (ApiException) -> Unit)?
    ) {


        launch(
            {
                // No fields of its own are added, so the request carries only what buildParam
                // returns for an empty map.
                val map = mutableMapOf<String, String>()

                val params = ParamUtils.buildParam(map)

                api.get("api/pay/getChargeActive", params)
                    .toBean(FirstReChargeBean::class.java)
            }, {
                liveData.value = it
            }, error
        )

    }

    fun getProductQuick(
        liveData: MutableLiveData<QuickProductInfoBean>
    ) {
        // Unlike chargeActive, no error callback is passed here.
        launch({
            val params = ParamUtils.buildParam()
            api.get("api/pay/getProductQuick", params)
                .toBean(QuickProductInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun tradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any>>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["payType"] = payType.toString()
            map["productId"] = productId.toString()

            val params = ParamUtils.buildParam(map)

            api.post("api/pay/tradePayNew", params)
                .toBean(PayTradePayNew::class.java)

        }, {
            // A null orderNo or payData becomes an empty string, so every map value is non-null.
            // payType is echoed from the argument, not read from the response. For example,
            // payType 2 with a response lacking both fields posts {payType=2, data="",
            // orderNo=""}.
            val data =
                it.orderNo ?: ""
            val payData = it.payData ?: ""
            liveData.value = mutableMapOf("payType" to payType, "data" to payData, "orderNo" to data)
        })
    }

    fun vipTradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any>>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["payType"] = payType.toString()
            map["productId"] = productId.toString()

            val params = ParamUtils.buildParam(map)

            api.post("api/vip/tradePay", params)
                .toBean(PayTradePayNew::class.java)

        }, {
            // Same reshaping as tradePay, applied to the VIP trade endpoint's response.
            val data =
                it.orderNo ?: ""
            val payData = it.payData ?: ""
            liveData.value = mutableMapOf("payType" to payType, "data" to payData, "orderNo" to data)
        })
    }

    fun getVipProduct(liveData: MutableLiveData<VipBean>) {
        launch(
            {
                val params = ParamUtils.buildParam()
                api.get("api/vip/getProduct", params)
                    .toBean(VipBean::class.java)
            }, {
                liveData.value = it
            }
        )
    }


}
