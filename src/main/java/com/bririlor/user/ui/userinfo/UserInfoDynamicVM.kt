/*
 * Holds one LiveData per dynamic-feed action. Each method forwards its arguments and its target
 * LiveData to a UserInfoDynamicRepo, which is built lazily. Screens observe the public fields, and
 * the repo is also handed the inherited errorLiveData.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.AlbumCheckBean
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class UserInfoDynamicVM : BaseViewModel() {
    /**
     * The repo is created on the first method call, with viewModelScope, so its coroutines end
     * when this ViewModel is cleared.
     */
    private val repo by lazy {
        UserInfoDynamicRepo(viewModelScope, errorLiveData)
    }
    val liveDataDynamicBean = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    val liveDataLikeStatus = MutableLiveData<Int>()
    val liveDataDeleteDynamic = MutableLiveData<Int>()
    val liveDataPrivateAlbumCheck = MutableLiveData<AlbumCheckBean>()
    val liveDataAccostUser = MutableLiveData<RcvPositionAnyBean>()

    /**
     * Page defaults to 1 when the caller omits it.
     */
    fun loadDynamicList(userId: String, page: Int = 1) {
        repo.loadDynamicList(userId, page, liveDataDynamicBean)
    }

    fun deleteDynamic(communityId: String, position: Int) {
        repo.deleteDynamic(communityId, position, liveDataDeleteDynamic)
    }

    fun privateAlbumCheck(no: String) {
        repo.privateAlbumCheck(no, liveDataPrivateAlbumCheck)
    }

    /**
     * The list position goes to the repo next to the id. Here the id is a Long, while
     * deleteDynamic takes a String id.
     */
    fun like(communityId: Long, position: Int) {
        repo.like(communityId, position, liveDataLikeStatus)
    }

    fun accostUser(toUid: String, position: Int) {
        repo.accostUser(toUid, position, liveDataAccostUser)
    }
}
