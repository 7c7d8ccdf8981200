/*
 * Starts WeChat and Alipay payments: wxPay maps a JSON order onto a PayReq for the shared IWXAPI,
 * and aliPay runs a blocking PayTask and pairs its result with the order number.
 */
package com.bririlor.service.core

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxOrderInfoBean
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.WxApi
import com.bririlor.service.utils.fromJson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PayCore {

    private val api: IWXAPI by lazy { WxApi.api }

    fun wxPay(orderNo: String, data: String): Boolean {
        val bean = data.fromJson<PayWxOrderInfoBean>(PayWxOrderInfoBean::class.java)
        val request = PayReq()
        request.appId = bean.appid
        request.partnerId = bean.partnerid
        request.prepayId = bean.prepayid
        request.packageValue = bean.packageX
        request.nonceStr = bean.noncestr
        request.timeStamp = bean.timestamp
        request.sign = bean.sign
        // extData is echoed back in WeChat's payment response, so the callback can tell which
        // order it belongs to.
        request.extData = orderNo
        // Returns true only if the request was handed to WeChat, not whether the payment
        // succeeded.
        return api.sendReq(request)
    }

    suspend fun aliPay(activity: Activity, orderNo: String, orderInfo: String): PayAliResult =
        suspendCoroutine {
            val alipay = PayTask(activity)
            // payV2 blocks the calling thread until the payment ends, and true shows the SDK's
            // loading UI.
            val result = alipay.payV2(orderInfo, true)
            val bean = PayAliResult(orderNo, result)
            LogServer.e("线程 -->  ${Thread.currentThread().name}")
            it.resume(bean)
        }
}
