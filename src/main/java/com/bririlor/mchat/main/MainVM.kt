/*
 * Forwards each request to a lazily built MainRepo, which gets the viewModelScope and the
 * inherited errorLiveData, and passes it the LiveData that should carry the result. Observers
 * watch the public LiveData fields. appConfigs and refreshAppConfigs call the same repo method but
 * target separate LiveData, so an observer of one never sees the other's results.
 */
package com.bririlor.mchat.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.UserBasicInfoBean

class MainVM : BaseViewModel() {
    private val repo by lazy {
        MainRepo(viewModelScope, errorLiveData)
    }
    val liveDataAppConfigs = MutableLiveData<AppConfigs>()
    val liveDataRefreshAppConfigs = MutableLiveData<AppConfigs>()
    val liveDataTotalUnreadCount = MutableLiveData<Int>()
    val liveDataKickOut = MutableLiveData<String>()
    val liveDataGiftBean = MutableLiveData<GiftBean>()
    val liveDataBind = MutableLiveData<Any>()
    val liveDataModifyInfo = MutableLiveData<UserBasicInfoBean>()

    fun submitModifyUserInfo(inviteCode: String) {
        repo.userInfoModify(inviteCode, liveDataModifyInfo)
    }

    fun bind(jjrID: String) {
        repo.bind(jjrID, liveDataBind)
    }

    fun appConfigs(error: suspend (e: ApiException) -> Unit) {
        repo.appConfigs(liveDataAppConfigs, error)
    }

    fun refreshAppConfigs(error: suspend (e: ApiException) -> Unit) {
        repo.appConfigs(liveDataRefreshAppConfigs, error)
    }

    fun getTotalUnreadCount() {
        repo.getTotalUnreadCount(liveDataTotalUnreadCount)
    }

    /**
     * Unlike the appConfigs callbacks, error is nullable here, so callers may omit it.
     */
    fun kickOut(error: (suspend (e: ApiException) -> Unit)?) {
        repo.kickOut(liveDataKickOut, error)
    }

    fun propsListNew() {
        repo.propsListNew(liveDataGiftBean)
    }

    /**
     * No LiveData is passed, so observers receive nothing back from this report.
     */
    fun reportBackend(type: String) {
        repo.reportBackend(type)
    }
}
