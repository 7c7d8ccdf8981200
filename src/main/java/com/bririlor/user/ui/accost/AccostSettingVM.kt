/*
 * Exposes the accost list and delete results to the UI. Each public method forwards to the
 * repository with its own LiveData.
 */
package com.bririlor.user.ui.accost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserAccostListBean

class AccostSettingVM : BaseViewModel() {

    /**
     * Built lazily on first use, and bound to viewModelScope and the inherited errorLiveData.
     */
    private val repo by lazy { AccostSettingRepo(viewModelScope, errorLiveData) }

    val liveDataAccostList = MutableLiveData<List<UserAccostListBean>>()
    fun accostList() {
        repo.accostList(liveDataAccostList)
    }

    val liveDataDeleteAccost = MutableLiveData<RcvPositionAnyBean>()
    fun deleteAccost(id: String, position: Int) {
        repo.deleteAccost(id, position, liveDataDeleteAccost)
    }

}
