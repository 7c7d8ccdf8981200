/*
 * Fetches and updates the current user's account data over HTTP, handing each reply to a LiveData
 * the caller supplies. Each method gives launch a request lambda and a success lambda. The request
 * lambda builds parameters with ParamUtils, calls api.get or api.post, and converts the body with
 * toBean or toList. The success lambda stores the converted value in the given LiveData. The class
 * keeps no fields of its own; the scope and error LiveData go to BaseRepository.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.user.im.conversation.MsgBean
import kotlinx.coroutines.CoroutineScope

class MeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun info(liveData: MutableLiveData<UserCenterInfoBean>) {
        launch({
            api.get(
                url = "api/account/index",
                param = ParamUtils.buildParam()
            ).toBean(UserCenterInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Sends last_timestamp under the key after_timestamp and converts the reply to a list of
     * MsgBean.
     */
    fun listNewMessage(last_timestamp: String, liveData: MutableLiveData<List<MsgBean>>) {
        launch({
            api.post(
                url = "api/customer/listNewMessage",
                param = ParamUtils.buildParam(mutableMapOf("after_timestamp" to last_timestamp))
            ).toList(MsgBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Only this method gives launch a third argument, the caller's error callback.
     */
    fun joinMission(
        isJoin: Boolean,
        liveData: MutableLiveData<Boolean>,
        error: suspend (error: ApiException) -> Unit
    ) {
        launch({
            api.post(
                url = "api/account/joinMission",
                param = ParamUtils.buildParam(mutableMapOf("type" to if (isJoin) "1" else "2"))
            ).toBean(String::class.java)
        }, {
            // Stores the requested isJoin rather than the reply string, so observers see the new
            // state only after the success lambda runs.
            liveData.value = isJoin
        }, error)
    }

    fun setVideoPrice(price: String, liveData: MutableLiveData<String>) {
        launch({
            api.post(
                url = "api/account/setPrice",
                param = ParamUtils.buildParam(mutableMapOf("type" to "1", "price" to price))
            ).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }


    fun onlineService(liveData: MutableLiveData<AppOnlineCustomerServiceBean>) {
        launch({
            api.post(
                url = "api/user/lineCustomer",
                param = ParamUtils.buildParam()
            ).toBean(AppOnlineCustomerServiceBean::class.java)
        }, {
            liveData.value = it
        })
    }


    fun payWallet(liveData: MutableLiveData<UserWalletBean>){
        launch({
            api.get(
                url = "api/pay/wallet",
                param = ParamUtils.buildParam()
            ).toBean(UserWalletBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        launch({
            // Passes url and param by position, in the same order the other calls name them.
            api.get("api/userverify/index",ParamUtils.buildParam()).toBean(UserQueryRealStatusBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun setAutoAcceptCall(aacPassword: String, aacState: String, liveData: MutableLiveData<Any>) {
        launch({
            api.post(
                url = "api/account/setAutoAcceptCall",
                param = ParamUtils.buildParam(mutableMapOf("aac_password" to aacPassword, "aac_state" to aacState))
            ).toBean(Any::class.java)
        }, {
            liveData.value = it
        })
    }
}
