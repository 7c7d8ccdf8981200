/*
 * Exposes the setting requests to the UI: each method hands one of the public LiveData fields to
 * SettingRepo, which writes the result there, so screens observe the field and then call the
 * method.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.UserCenterInfoBean

class SettingVM : BaseViewModel() {
    /**
     * Built on first use, so requests run in viewModelScope and are cancelled when the view model
     * is cleared.
     */
    private val repo: SettingRepo by lazy {
        SettingRepo(viewModelScope, errorLiveData)
    }
    val liveDataAppConfigs = MutableLiveData<AppConfigs>()

    /**
     * 应用配置
     */
    fun appConfigs() {
        repo.appConfigs(liveDataAppConfigs)
    }

    val liveDataInfo = MutableLiveData<UserCenterInfoBean>()

    /**
     * 用户中心信息
     */
    fun info() {
        repo.info(liveDataInfo)
    }

    val liveDataSetHarass = MutableLiveData<String>()

    /**
     * 设置防骚扰
     */
    fun setHarass(type:String) {
        repo.setHarass(type,liveDataSetHarass)
    }
    /**
     * 激活统计
     */
    fun activationStatistics() {
        repo.activationStatistics()
    }

}
