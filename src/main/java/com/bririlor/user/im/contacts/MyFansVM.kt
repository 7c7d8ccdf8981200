/*
 * Holds the fans list LiveData and forwards page requests to a MyFansRepo built on viewModelScope.
 */
package com.bririlor.user.im.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean

class MyFansVM : BaseViewModel() {

    private val repo: MyFansRepo by lazy {
        MyFansRepo(viewModelScope, errorLiveData)
    }


    val liveDataUserFollow = MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>()

    /**
     * Defaults to page 1, which refresh and the first load rely on.
     */
    fun fansList(page: Int = 1) {
        repo.fansList(page, liveDataUserFollow)
    }

}
