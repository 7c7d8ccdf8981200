/*
 * Exposes home page requests to the UI by handing each call and its matching LiveData to a
 * repository. The repository, built on first use with this view model's coroutine scope and error
 * LiveData, posts results into those fields for observers.
 */
package com.bririlor.home.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.MissionAvatarBean
import com.bririlor.service.model.RcvPositionAnyBean

/**
 * 首页公共页面数据提供
 */
class HomeCommonVM : BaseViewModel() {

    /**
     * Lazy, so the repository is built only when the first request is made.
     */
    private val repo by lazy { HomeCommonRepo(viewModelScope, errorLiveData) }

    /**
     * Type codes passed as homeIndex's type argument to pick the list tab.
     */
    companion object {
        const val TYPE_RECOMMEND = "1"  //推荐
        const val TYPE_SQUARE = "2"  //广场
        const val TYPE_LIVELY = "3"  //活跃
        const val TYPE_NEW_PEOPLE = "4"  //新人
        const val TYPE_BLACK = "9"  //小黑屋
    }

    val liveDataHomeIndex = MutableLiveData<BasePagingBean<HomeIndexItemBean>>()
    val liveDataBannerList = MutableLiveData<List<HomeBannerBean>>()
    val liveDataAnchorAccost = MutableLiveData<RcvPositionAnyBean>()
    val liveDataMissonAvatar = MutableLiveData<MissionAvatarBean>()
    val liveDataAccostUser = MutableLiveData<RcvPositionAnyBean>()
    val liveDataBind = MutableLiveData<Any>()

    fun bind(jjrID: String) {
        repo.bind(jjrID, liveDataBind)
    }

    /**
     * 获取首页列表数据
     */
    fun homeIndex(type: String, page: Int = 1, cityId: String = "") {
        repo.homeIndex(type, page, cityId, liveDataHomeIndex)
    }

    /**
     * 轮播图
     */
    fun bannerList() {
        // The banner request always sends the fixed type "1".
        repo.bannerList("1", liveDataBannerList)
    }

    /**
     * 主播搭讪
     */
    fun anchorAccost(toUid: String, accostId: String, position: Int) {
        // The row position travels with the request so the result can be matched to its list item.
        repo.anchorAccost(toUid, accostId, position, liveDataAnchorAccost)
    }

    /**
     * 获取首页任务头像
     */
    fun getHomeMissonAvatar() {
        repo.getHomeMissonAvatar(liveDataMissonAvatar)
    }

    /**
     * 用户搭讪
     */
    fun accostUser(toUid: String, position: Int) {
        repo.accostUser(toUid, position, liveDataAccostUser)
    }

}
