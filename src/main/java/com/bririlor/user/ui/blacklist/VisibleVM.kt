/*
 * Gives the UI its two request calls, and each forwards to the repository with the LiveData that
 * should be filled. The repository is created lazily on viewModelScope and shares this ViewModel's
 * errorLiveData.
 */
package com.bririlor.user.ui.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean

/**
 * 用户模块，VM层
 */
class VisibleVM : BaseViewModel() {

    private val repo: VisibleRepo by lazy { VisibleRepo(viewModelScope, errorLiveData) }
    val liveDataMyBlackListBean = MutableLiveData<BasePagingBean<UserMyBlackListBean>>()
    /**
     * Page defaults to 1.
     */
    fun listInvisible(
        page:Int = 1
    ) = repo.listInvisible(page,liveDataMyBlackListBean)

    val liveDataInvisibleList = MutableLiveData<Int>()
    fun invisible(
        uid:String,
        position:Int
    ) = repo.invisible(uid,position,liveDataInvisibleList)
}
