/*
 * Exposes account-center info to observers: calling info() asks SafeRepo to fetch it into
 * liveDataInfo.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserCenterInfoBean

/**
 * @Description  账号与安全
 */
class SafeVM : BaseViewModel() {

    /**
     * Created on first use and given viewModelScope and the inherited errorLiveData.
     */
    private val repo: SafeRepo by lazy {
        SafeRepo(
            viewModelScope,
            errorLiveData
        )
    }

    val liveDataInfo = MutableLiveData<UserCenterInfoBean>()

    fun info() = repo.info(liveDataInfo)

}
