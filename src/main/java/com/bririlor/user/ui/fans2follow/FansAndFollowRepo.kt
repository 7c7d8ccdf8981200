/*
 * Loads one page of the user's follow, fans or close-friend list and writes the parsed page into
 * the LiveData the caller passes in. All three methods run the same steps inside the inherited
 * launch: build the page parameter, call the endpoint, rethrow any API error, parse with Gson,
 * then pass the result to the second lambda. Only the endpoint path differs.
 */
package com.bririlor.user.ui.fans2follow

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

class FansAndFollowRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 关注列表
     */
    fun followList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launch({
            val params = mutableMapOf<String, String>().apply {
                put("page", page.toString())
            }
            val map = ParamUtils.buildParam(params)
            val response = api.get("api/user/myFollowers", map)
            // An API error carried in the response is thrown here, so this block stops before
            // parsing; otherwise the raw data field is parsed.
            val data = response.apiException?.let { throw it } ?: response.data
            try {
                // An anonymous TypeToken subclass keeps the full generic type, which erasure would
                // otherwise lose, so the list items parse as UserFansAndFollowListBean.
                val token = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                gson.fromJson<BasePagingBean<UserFansAndFollowListBean>>(data, token)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and replaced by a ClassCastException with a fixed
                // message, and the original exception is not attached as its cause.
                throw ClassCastException("数据转换异常")
            }
        }, {
            // Gets the page returned by the first block; setting value directly requires this to
            // run on the main thread.
            liveData.value = it
        })
    }

    /**
     * 粉丝列表
     */
    fun fansList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launch({
            val params = mutableMapOf<String, String>().apply {
                put("page", page.toString())
            }
            val map = ParamUtils.buildParam(params)
            val response = api.get("api/user/myFans", map)
            val data = response.apiException?.let { throw it } ?: response.data
            try {
                val token = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                gson.fromJson<BasePagingBean<UserFansAndFollowListBean>>(data, token)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    /**
     * 亲密好友列表
     */
    fun closeFriendList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launch({
            val params = mutableMapOf<String, String>().apply {
                put("page", page.toString())
            }
            val map = ParamUtils.buildParam(params)
            // Close-friend pages use the same paging bean and item type as follows and fans, so
            // the same parse applies.
            val response = api.get("api/user/myIntimacyList", map)
            val data = response.apiException?.let { throw it } ?: response.data
            try {
                val token = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                gson.fromJson<BasePagingBean<UserFansAndFollowListBean>>(data, token)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

}
