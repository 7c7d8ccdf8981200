/*
 * Forwards list loading, like, follow, unfollow and single-video lookup to VideoRecommendRepo,
 * giving each call the LiveData that receives its result. The repo shares viewModelScope and
 * errorLiveData. Like and follow calls pass the row position along to the repo.
 */
package com.bririlor.user.smallvideo.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.UserFollowUserBean

class VideoRecommendVM : BaseViewModel() {


    private val repo: VideoRecommendRepo by lazy {
        VideoRecommendRepo(viewModelScope, errorLiveData)
    }

    val liveDataDynamicVideoBean = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    /**
     * Both loadVideoList and videoById write here, so its observers receive paged lists and
     * single-video lookups alike.
     */
    val liveDataVideoBean = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    val liveDataLikeStatus = MutableLiveData<Int>()
    val liveDataFocusStatus = MutableLiveData<UserFollowUserBean>()
    val liveDataUnFocusStatus = MutableLiveData<Int>()

    /**
     * page defaults to 1, so calling without an argument requests the first page.
     */
    fun loadDynamicVideoList(page: Int = 1){
        repo.loadDynamicVideoList(page, liveDataDynamicVideoBean)
    }

    fun loadVideoList(page: Int = 1){
        repo.loadVideoList(page, liveDataVideoBean)
    }

    fun like(communityId: Long, position: Int){
        repo.like(communityId, position, liveDataLikeStatus)
    }

    fun focus(uid: String, position: Int){
        repo.focus(uid, position, liveDataFocusStatus )
    }

    fun unFocus(uid: String,  position: Int){
        repo.unFocus(uid, position, liveDataUnFocusStatus)
    }

    fun videoById(id: String){
        repo.videoById(id, liveDataVideoBean)
    }
}
