/*
 * A view model for recharge, quick-product, payment and VIP screens. Each public method passes its
 * arguments and one of its LiveData fields to AllReChargeRepo, and the UI observes those fields.
 * The repository is built only when one of these methods first touches it.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.VipBean
import com.bririlor.service.repo.AllReChargeRepo

class AllReChargeVm : BaseViewModel() {
    /**
     * The repository gets viewModelScope and the errorLiveData inherited from BaseViewModel.
     */
    val repo by lazy { AllReChargeRepo(viewModelScope, errorLiveData) }

    val liveDataChargeActive = MutableLiveData<SignInStateBean>()

    /**
     * The id may be null and is passed on as is, and the error callback defaults to null.
     */
    fun chargeActive(id: Int?, error: (suspend (ApiException) -> Unit)? = null) {
        repo.chargeActive(id, liveDataChargeActive, error)
    }

    val liveDataGetChargeActive = MutableLiveData<FirstReChargeBean>()

    fun getChargeActive(error: (suspend (ApiException) -> Unit)? = null) {
        repo.getChargeActive(liveDataGetChargeActive,error)
    }

    val liveDataGetProductQuick = MutableLiveData<QuickProductInfoBean>()

    fun getProductQuick(){
        repo.getProductQuick(liveDataGetProductQuick)
    }

    /**
     * Both tradePay and vipTradePay write to this field, so an observer cannot tell which call
     * produced a value.
     */
    val liveDataTradePay = MutableLiveData<Map<String, Any>>()

    fun tradePay(payType:Int,productId:Int){
        repo.tradePay(payType,productId,liveDataTradePay)
    }

    fun vipTradePay(payType:Int,productId:Int){
        repo.vipTradePay(payType,productId,liveDataTradePay)
    }

    val liveDataGetVipProduct = MutableLiveData<VipBean>()

    fun getVipProduct(){
        repo.getVipProduct(liveDataGetVipProduct)
    }
}
