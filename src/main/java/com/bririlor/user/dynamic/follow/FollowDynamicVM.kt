/*
 * Holds the follow feed's data for observers as LiveData: the paged dynamic list, like status,
 * anchor and user accost results, and the top banner list. Each public method forwards its
 * arguments and its matching LiveData to FollowDynamicRepo, which receives the result. The
 * repository is created on first use with viewModelScope and the base errorLiveData.
 */
package com.bririlor.user.dynamic.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class FollowDynamicVM : BaseViewModel() {

    /**
     * Lazy, so the repository is only built on first call, once viewModelScope is available.
     */
    private val repo by lazy { FollowDynamicRepo(viewModelScope, this.errorLiveData) }

    val liveDataDynamicBean = MutableLiveData<BasePagingBean<UserDynamicBean>>()

    val liveDataLikeStatus = MutableLiveData<Int>()

    //主播打招呼
    val liveDataAnchorAccost = MutableLiveData<RcvPositionAnyBean>()

    //动态顶部条幅
    val liveDataBannerList = MutableLiveData<List<HomeBannerBean>>()


    val liveDataAccostUser = MutableLiveData<RcvPositionAnyBean>()


    /**
     * Defaults to the first page, so a call without arguments reloads from the start.
     */
    fun loadDynamicList(page: Int = 1) {
        repo.loadDynamicList(page, liveDataDynamicBean)
    }

    fun like(communityId: Long, position: Int) {
        // The item position is passed along so the adapter can find which row to update.
        repo.like(communityId, position, liveDataLikeStatus)
    }

    fun anchorAccost(toUid: String, accostId: String, position: Int) {
        repo.anchorAccost(toUid, accostId, position, liveDataAnchorAccost)
    }

    fun bannerList() {
        repo.bannerList("1", liveDataBannerList)
    }


    fun accostUser(toUid: String, position: Int) {
        repo.accostUser(toUid, position, liveDataAccostUser)
    }
}
