/*
 * Exposes pages of withdrawal records through liveDataWithdrawDetailList. The repository is
 * created lazily on the first request, bound to viewModelScope, and shares the base errorLiveData.
 */
package com.bririlor.user.ui.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserWithdrawDetailBean

class WithdrawDetailVM :BaseViewModel(){
    private val repo by lazy {
        WithdrawDetailRepo(viewModelScope,errorLiveData)
    }

    val liveDataWithdrawDetailList = MutableLiveData<BasePagingBean<UserWithdrawDetailBean>>()
    /**
     * page defaults to 1. Each successful load replaces the LiveData value with the new page and
     * does not append to earlier pages.
     */
    fun withdrawDetailList(flag:Boolean,page:Int = 1){
        repo.withdrawDetailList(flag,page,liveDataWithdrawDetailList)
    }
}
