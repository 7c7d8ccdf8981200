/*
 * Exposes block-list paging and unblocking. Each call passes its arguments and the matching
 * LiveData field to the repo, so observers get results through these fields rather than through
 * return values.
 */
package com.bririlor.user.ui.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean

class BlackListVM : BaseViewModel() {

    /**
     * Created on first use with viewModelScope and the inherited errorLiveData, so repo work is
     * tied to this ViewModel's lifetime.
     */
    private val repo by lazy {
        BlackListRepo(viewModelScope, errorLiveData)
    }

    val liveDataMyBlackListBean: MutableLiveData<BasePagingBean<UserMyBlackListBean>> =
        MutableLiveData()
    val liveDataMyUnBlackPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * With no argument, page defaults to 1, the first page.
     */
    fun blackList(page: Int = 1) {
        repo.blackList(page, liveDataMyBlackListBean)
    }

    fun userUnBlock(userId: String, position: Int) {
        repo.userUnBlock(userId, position, liveDataMyUnBlackPosition)
    }

}
