/*
 * ViewModel that forwards each UI request to a lazily built MeRepo, together with the
 * MutableLiveData that should receive the result. Callers observe the public LiveData fields
 * instead of getting return values. The repo also gets viewModelScope and errorLiveData from
 * BaseViewModel. Each public method maps to one repo call and one LiveData.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.user.im.conversation.MsgBean

class MeVM : BaseViewModel() {

    /**
     * Built on first use from this ViewModel's viewModelScope and errorLiveData.
     */
    private val repo: MeRepo by lazy {
        MeRepo(viewModelScope,errorLiveData)
    }
    val liveDataOnlineService = MutableLiveData<AppOnlineCustomerServiceBean>()
    val liveDataInfo = MutableLiveData<UserCenterInfoBean>()
    val liveDataJoinMission = MutableLiveData<Boolean>()
    val liveDataSetVideoPrice = MutableLiveData<String>()
    val liveDataUserWalletBean = MutableLiveData<UserWalletBean>()
    val liveDataRealStatusBean = MutableLiveData<UserQueryRealStatusBean>()
    val setAutoAcceptCallBean =MutableLiveData<Any>()


    val liveDataListNewMessage = MutableLiveData<List<MsgBean>>()

    fun listNewMessage(last_timestamp:String){
        repo.listNewMessage(last_timestamp,liveDataListNewMessage)
    }



    fun onlineService() {
        repo.onlineService(liveDataOnlineService)
    }

    fun info() {
        repo.info(liveDataInfo)
    }

    /**
     * Same repo call as info(), writing to the same liveDataInfo.
     */
    fun infoRefresh() {
        repo.info(liveDataInfo)
    }

    /**
     * Besides liveDataJoinMission, passes the caller's error callback on to the repo for
     * ApiException cases.
     */
    fun joinMission(isJoin: Boolean, error: suspend (ApiException) -> Unit) {
        repo.joinMission(isJoin, liveDataJoinMission, error)
    }

    fun setVideoPrice(price: String) {
        repo.setVideoPrice(price, liveDataSetVideoPrice)
    }

    fun wallet() {
        repo.payWallet(liveDataUserWalletBean)
    }

    fun queryAuthStatus() {
        repo.queryAuthStatus(liveDataRealStatusBean)
    }

    //设置自动接听、自动接听状态
    fun setAutoAcceptCall(aacPassword: String,aacState: String){
        repo.setAutoAcceptCall(aacPassword, aacState, setAutoAcceptCallBean)
    }
}
