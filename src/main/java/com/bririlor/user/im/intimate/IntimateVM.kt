/*
 * A view model that requests follow-list pages and exposes each loaded page on liveDataUserFollow.
 */
package com.bririlor.user.im.intimate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean

class IntimateVM : BaseViewModel() {
    /**
     * The repository is built lazily with viewModelScope, so its requests are cancelled when this
     * view model is cleared.
     */
    private val repo by lazy { IntimateRepo(viewModelScope, errorLiveData) }

    val liveDataUserFollow = MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>()


    /**
     * Each call replaces the LiveData value with the requested page rather than adding to earlier
     * pages. Page defaults to 1.
     */
    fun followList(page: Int = 1) {
        repo.followList(page, liveDataUserFollow)
    }
}
