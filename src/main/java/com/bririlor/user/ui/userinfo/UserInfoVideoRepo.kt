/*
 * Fetches one page of a user's videos and deletes a video through the community API, running each
 * request through the inherited launch helper. Each method builds a string map, wraps it with
 * ParamUtils.buildParam, and in a second lambda writes the result into the LiveData the caller
 * passes in.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserPageVideoBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

class UserInfoVideoRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * The page number is sent as its decimal string; the parsed BasePagingBean is the block's
     * result and is assigned to liveData in the success lambda.
     */
    fun loadVideoList(userId: String, page: Int, liveData: MutableLiveData<BasePagingBean<UserPageVideoBean>>) {
        launch({
            val map = mutableMapOf<String, String?>()
            map["uid"] = userId
            map["page"] = page.toString()
            val response = getApi().get("api/community/videoList", ParamUtils.buildParam(map))
            // Surface a server-side error before parsing the payload
            response.apiException?.let { throw it }
            try {
                // TypeToken keeps the generic arguments that Gson would otherwise lose to erasure;
                // any parse failure is printed and rethrown as ClassCastException, so it fails the
                // request instead of reaching liveData.
                val type = object : TypeToken<BasePagingBean<UserPageVideoBean>>() {}.type
                gson.fromJson<BasePagingBean<UserPageVideoBean>>(response.data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    /**
     * The response is only parsed as a String; on success the list position, not the communityId,
     * is emitted, telling the observer which row was removed.
     */
    fun deleteVideo(communityId: String, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val map = mutableMapOf<String, String?>()
            map["communityId"] = communityId
            getApi().post("api/community/delete", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }
}
