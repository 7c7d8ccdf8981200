/*
 * Gives the UI the order-result query: queryOrder forwards to the repository, and its result lands
 * in liveDataQueryOrder for observers.
 */
package com.bririlor.user.ui.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.PayQueryOrderBean

class RechargeResultVM : BaseViewModel() {

    /**
     * The repository is created on first use and is handed viewModelScope and the base class's
     * errorLiveData.
     */
    private val repo: RechargeResultRepo by lazy {
        RechargeResultRepo(viewModelScope, errorLiveData)
    }

    val liveDataQueryOrder: MutableLiveData<PayQueryOrderBean> = MutableLiveData()


    //查询订单支付结果
    fun queryOrder(orderNo: String) = repo.queryOrder(orderNo, liveDataQueryOrder)

}
