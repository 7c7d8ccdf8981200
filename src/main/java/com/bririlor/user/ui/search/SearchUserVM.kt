/*
 * Exposes user search to the UI: each search call fills liveDataSearchUserBean through a
 * repository bound to viewModelScope and errorLiveData.
 */
package com.bririlor.user.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSearchUserBean

class SearchUserVM : BaseViewModel() {
    private val repo by lazy { SearchUserRepo(viewModelScope, errorLiveData) }

    val liveDataSearchUserBean = MutableLiveData<BasePagingBean<UserSearchUserBean>>()

    /**
     * The page defaults to 1 for a fresh search.
     */
    fun search(page : Int = 1, keyword: String) {
        repo.search(page, keyword, liveDataSearchUserBean)
    }
}
