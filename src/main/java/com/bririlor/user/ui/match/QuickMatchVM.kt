/*
 * Exposes the quick-match mission as LiveData; calling mission asks the repository to load it into
 * liveDataQuickMatchBean.
 */
package com.bririlor.user.ui.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.LiveQuickMatchBean

class QuickMatchVM : BaseViewModel() {
    private val repo by lazy {
        QuickMatchRepo(viewModelScope, errorLiveData)
    }
    val liveDataQuickMatchBean=MutableLiveData<LiveQuickMatchBean>()
    fun mission(){
        repo.mission(liveDataQuickMatchBean)
    }
}
