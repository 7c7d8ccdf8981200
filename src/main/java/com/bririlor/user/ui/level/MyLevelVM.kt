/*
 * Exposes one LiveData per request and forwards each call to a lazily built MyLevelRepo. The repo
 * is given viewModelScope and errorLiveData, so results and errors reach the LiveData the activity
 * observes.
 */
package com.bririlor.user.ui.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserLevelBean

class MyLevelVM : BaseViewModel() {
    private val repo by lazy {
        MyLevelRepo(
            viewModelScope, errorLiveData
        )
    }
    val liveDataMyLevelList = MutableLiveData<UserLevelBean>()
    val liveDataInfo = MutableLiveData<UserCenterInfoBean>()
    val liveDataHideWealth = MutableLiveData<String>()
    fun myLevelList() {
        repo.myLevelList(liveDataMyLevelList)
    }

    fun info() {
        repo.info(liveDataInfo)
    }

    /**
     * The type is passed through unchanged; the activity sends "1" or "2".
     */
    fun setHideWealth(type: String) {
        repo.setHideWealth(type, liveDataHideWealth)
    }
}
