/*
 * Exposes three LiveData holders for product info, the pre-payment query and the trade-pay result,
 * and passes each request to a lazily built RechargeRepo along with the matching holder. The
 * repository is created on first use and receives this view model's coroutine scope and its
 * errorLiveData.
 */
package com.bririlor.user.ui.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.QueryBeforePayBean

class RechargeVM : BaseViewModel() {

    private val repo by lazy { RechargeRepo(viewModelScope, errorLiveData) }
    val liveDataProductInfoBean = MutableLiveData<PayProductInfoBean>()
    val queryBeforePayBean = MutableLiveData<QueryBeforePayBean>()
    val liveDataTradePay = MutableLiveData<Map<String, Any>>()

    fun getProduct() {
        repo.getProduct(liveDataProductInfoBean)
    }

    fun queryBeforePay() {
        repo.queryBeforePay(queryBeforePayBean)
    }

    fun tradePay(payType: Int, productId: Int) {
        repo.tradePay(payType, productId, liveDataTradePay)
    }
}
