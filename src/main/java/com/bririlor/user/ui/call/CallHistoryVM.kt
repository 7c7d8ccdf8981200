/*
 * Gives the UI call-history paging. callHistory defaults to page 1 and delegates to a lazily built
 * repository that shares viewModelScope and errorLiveData, and results arrive in
 * liveDataCallHistory.
 */
package com.bririlor.user.ui.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean

class CallHistoryVM : BaseViewModel() {
    private val repo by lazy { CallHistoryRepo(viewModelScope, errorLiveData) }
    val liveDataCallHistory = MutableLiveData<BasePagingBean<CallHistoryListBean>>()

    fun callHistory(page: Int = 1) = repo.callHistory(page, liveDataCallHistory)
}
