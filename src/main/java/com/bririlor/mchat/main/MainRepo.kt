package com.bririlor.mchat.main

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.constants.U
import com.bririlor.service.core.IMCore
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's requests; each result goes to the LiveData the caller passes, failures to
 * errorLiveData.
 */
class MainRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /** Saves the inviter's code from install attribution. */
    fun userInfoModify(inviteCode: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("inviteCode" to inviteCode))
            api.post(U.User.userInfoModify, param).toBean(UserBasicInfoBean::class.java)
        }, { liveData.value = it })
    }

    /** Binds this user to the agent (jjr) from a deep link. */
    fun bind(jjrId: String, liveData: MutableLiveData<Any>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("jjr_id" to jjrId))
            api.post(U.Home.bind, param).toBean(Any::class.java)
        }, { liveData.value = it })
    }

    fun appConfigs(liveData: MutableLiveData<AppConfigs>, error: suspend (e: ApiException) -> Unit) {
        launch({
            api.get(U.App.appConfigs, ParamUtils.buildParam()).toBean(AppConfigs::class.java)
        }, { liveData.value = it }, error)
    }

    /** The unread count of all conversations, from the IM client. */
    fun getTotalUnreadCount(liveData: MutableLiveData<Int>) {
        launch({ IMCore.getTotalUnreadCount() }, { liveData.value = it })
    }

    fun kickOut(liveData: MutableLiveData<String>, error: (suspend (e: ApiException) -> Unit)?) {
        launch({
            api.post(U.Live.kickOut, ParamUtils.buildParam()).toBean(String::class.java)
        }, { liveData.value = it }, error)
    }

    fun propsListNew(liveData: MutableLiveData<GiftBean>) {
        launch({
            api.get(U.User.propsListNew, ParamUtils.buildParam()).toBean(GiftBean::class.java)
        }, { liveData.value = it })
    }

    /** MainActivity sends type "2" once an anchor's configs have loaded; the answer is not used. */
    fun reportBackend(type: String) {
        launch({
            api.post(U.User.reportBackend, ParamUtils.buildParam(mutableMapOf("type" to type))).toBean(Any::class.java)
        }, {})
    }
}
