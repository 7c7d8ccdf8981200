/*
 * Forwards each screen request for the dynamic feed, likes, accosts, banners and comments to one
 * repository and hands that repository the LiveData to publish the result into. The repository is
 * built lazily on first use from viewModelScope and the base class's errorLiveData, so its work
 * follows this ViewModel's lifetime and its failures go to the shared error channel. Beyond the
 * LiveData fields and the repository, the ViewModel keeps no other state.
 */
package com.bririlor.user.dynamic.new_

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class NewDynamicVM : BaseViewModel() {

    private val repo by lazy { NewDynamicRepo(viewModelScope, errorLiveData) }

    val liveDataDynamicBean = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    val liveDataLikeStatus = MutableLiveData<Int>()
    val liveDataAnchorAccost = MutableLiveData<RcvPositionAnyBean>()
    val liveDataBannerList = MutableLiveData<List<HomeBannerBean>>()
    val liveDataAccostUser = MutableLiveData<RcvPositionAnyBean>()
    val liveDataAddComment = MutableLiveData<String>()
    val liveDataCommentList = MutableLiveData<List<DynamicCommentBean>>()

    /**
     * With no argument, loads page 1; the paged result, not a list that grows, is posted to
     * liveDataDynamicBean.
     */
    fun loadDynamicList(page: Int = 1) {
        repo.loadDynamicList(page, liveDataDynamicBean)
    }

    fun like(communityId: Long, position: Int) {
        repo.like(communityId, position, liveDataLikeStatus)
    }

    fun anchorAccost(toUid: String, accostId: String, position: Int) {
        repo.anchorAccost(toUid, accostId, position, liveDataAnchorAccost)
    }

    fun bannerList() {
        // Always passes the fixed argument "1"; callers cannot choose another value.
        repo.bannerList("1", liveDataBannerList)
    }

    fun accostUser(toUid: String, position: Int) {
        repo.accostUser(toUid, position, liveDataAccostUser)
    }

    fun commentList(communityId: String) {
        repo.commentList(communityId, liveDataCommentList)
    }

    fun addComment(communityId: String, content: String) {
        repo.addComment(communityId, content, liveDataAddComment)
    }

}
