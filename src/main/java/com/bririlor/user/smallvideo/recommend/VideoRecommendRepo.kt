/*
 * Fetches short-video data and sends like, follow and unfollow requests, delivering each result by
 * setting a caller-supplied MutableLiveData. Every method builds a string parameter map, passes it
 * through ParamUtils.buildParam and calls api inside BaseRepository's launch. The first lambda of
 * launch does the request and returns a value, and the second lambda receives that value and posts
 * it. The list loaders parse raw JSON themselves, while the other calls use toBean.
 */
package com.bririlor.user.smallvideo.recommend

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

/**
 * Both constructor arguments go straight to BaseRepository, which supplies launch and api.
 */
class VideoRecommendRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    /**
     * Requests one page of api/user/videoList, with the page number sent as a string.
     */
    fun loadDynamicVideoList(page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        launch({
            val params = mutableMapOf("page" to page.toString())
            val param = ParamUtils.buildParam(params)
            val resp = api.get("api/user/videoList", param)
            // A failed response carries apiException, so throwing it here stops the block before
            // resp.data is parsed.
            if (resp.apiException != null) {
                throw resp.apiException!!
            }
            val respJson = resp.data
            try {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // UserDynamicBean items rather than untyped maps.
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                gson.fromJson<BasePagingBean<UserDynamicBean>>(respJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure, including malformed JSON, is rethrown as a
                // ClassCastException, and the original stack trace is only printed.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    fun loadVideoList(page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        launch({
            // Same flow as loadDynamicVideoList, but against api/community/index with isVideo set
            // to 1.
            val params = mutableMapOf("isVideo" to "1", "page" to page.toString())
            val param = ParamUtils.buildParam(params)
            val resp = api.get("api/community/index", param)
            if (resp.apiException != null) {
                throw resp.apiException!!
            }
            val respJson = resp.data
            try {
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                gson.fromJson<BasePagingBean<UserDynamicBean>>(respJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val params = mutableMapOf("communityId" to communityId.toString())
            val param = ParamUtils.buildParam(params)
            // The body is converted to String but not used, and the observer receives only the
            // position of the liked item.
            val resp = api.post("api/community/like", param).toBean(String::class.java)
            resp
        }, {
            liveData.value = position
        })
    }

    fun focus(uid: String, position: Int, liveData: MutableLiveData<UserFollowUserBean>) {
        launch({
            val params = mutableMapOf<String, String>()
            params["uid"] = uid
            val param = ParamUtils.buildParam(params)
            api.post("api/relationship/follow", param).toBean(UserFollowUserBean::class.java)
        }, {
            // The follow response has no list position of its own, so the caller's position is
            // copied into it before posting.
            it.position = position
            liveData.value = it
        })
    }

    fun unFocus(uid: String, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val params = mutableMapOf<String, String>()
            params["uid"] = uid
            val param = ParamUtils.buildParam(params)
            // The body is parsed as Any and discarded, and only the position is posted.
            api.post("api/relationship/unFollow", param).toBean(Any::class.java)
        }, {
            liveData.value = position
        })
    }

    fun videoById(id: String, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        launch({
            val map = mutableMapOf<String, String>()
            map["id"] = id
            val param = ParamUtils.buildParam(map)
            api.get("api/community/video", param).toBean(UserDynamicBean::class.java)
        }, {
            // Wrap the single video in a one-page result
            val pagingBean = BasePagingBean<UserDynamicBean>()
            // A single fetched video becomes a page with current_page 1 and last_page 1, so paging
            // consumers see no further page.
            pagingBean.current_page = 1
            pagingBean.data = mutableListOf(it)
            pagingBean.last_page = 1
            pagingBean.per_page = 1
            liveData.value = pagingBean
        })
    }
}
