/*
 * Base activity for recharge screens. Subclasses call tradePay or vipTradePay, which forward to
 * AllReChargeVm. The view model then posts a map to liveDataTradePay, and observe picks PayCore's
 * Alipay or WeChat call by payType. Alipay results reach aliResult through launchScope, while
 * WeChat results reach wxResult through the LiveBus key "wChatPayCode". initViewModel must run
 * before observe, otherwise the ?. calls skip every subscription.
 */
package com.bririlor.service.base

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.utils.LogServer
import com.bririlor.service.vm.AllReChargeVm

abstract class AbsReChargeActivity : MChatActivity() {

    protected var allReChargeVm: AllReChargeVm? = null
    override fun initViewModel() {
        allReChargeVm = getActivityViewModel(AllReChargeVm::class.java)
    }

    override fun observe() {
        super.observe()
        allReChargeVm?.errorLiveData?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })

        allReChargeVm?.liveDataTradePay?.observe(this, {
            dismissLoadingDialog()
            // These casts throw if the map lacks a key or holds another type.
            val payType = it["payType"] as Int
            val data = it["data"] as String
            val orderNo = it["orderNo"] as String
            when (payType) {
                //alipay
                2 -> {
                    // The value returned by PayCore.aliPay is passed to aliResult on the next
                    // lambda.
                    launchScope(lifecycleScope, {
                        PayCore.aliPay(this@AbsReChargeActivity, orderNo, data)

                    }, { aliResult(it) }, {
                        //异常
                    })
                }
                //wechatpay
                1 -> {
                    PayCore.wxPay(orderNo, data)
                }
                else -> {
                    dismissLoadingDialog()
                }
            }
        })
        LiveBus.with("wChatPayCode", PayWxBaseResp::class.java).observe(this, {
            wxResult(it)
        })
    }

    abstract fun wxPaySuccess(resultStatus: PayWxBaseResp)
    abstract fun aliPaySuccess(resultStatus: PayAliResult)
    private fun wxResult(resultStatus: PayWxBaseResp) {
        // Only 0 opens the result screen and calls the subclass hook. -2 does nothing, and any
        // other code is only logged.
        when (resultStatus.errorCode) {
            0 -> {
                Router.startChargeResult(resultStatus.orderNo)
                wxPaySuccess(resultStatus)
            }
            -2 -> {
            }
            else -> {
                LogServer.e("支付异常 ${resultStatus.errorCode}")
            }
        }
    }

    internal fun aliResult(resultStatus: PayAliResult) {
        // The status is compared as a string. Any value other than the three listed is ignored
        // without feedback.
        when (resultStatus.resultStatus) {
            "9000" -> {
                Router.startChargeResult(resultStatus.orderNo)
                aliPaySuccess(resultStatus)
            }
            "6002" -> ToastUtils.showShort("网络异常")
            "6001" -> {
            }//aliPay User Cancel
        }
    }

    /**
     * [payMethod] 1=微信 2=支付宝
     */
    fun tradePay(payMethod: Int, productId: Int) {
        allReChargeVm?.tradePay(payMethod, productId)
    }

    /**
     * [payMethod] 1=微信 2=支付宝
     */
    protected fun vipTradePay(payMethod: Int, productId: Int) {
        allReChargeVm?.vipTradePay(payMethod, productId)
    }

}
