/*
 * Exposes the user-page video list and delete results as LiveData. The repository is created
 * lazily on first use, bound to viewModelScope and sharing the base errorLiveData.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserPageVideoBean

class UserInfoVideoVM : BaseViewModel() {

    private val repo by lazy {
        UserInfoVideoRepo(viewModelScope, errorLiveData)
    }
    val liveDataVideoList = MutableLiveData<BasePagingBean<UserPageVideoBean>>()
    val liveDataDeleteVideo = MutableLiveData<Int>()

    /**
     * The page defaults to 1 when the caller omits it.
     */
    fun loadVideoList(userId: String, page: Int = 1) = repo.loadVideoList(userId, page, liveDataVideoList)

    fun deleteVideo(communityId: String, position: Int) = repo.deleteVideo(communityId, position, liveDataDeleteVideo)
}
