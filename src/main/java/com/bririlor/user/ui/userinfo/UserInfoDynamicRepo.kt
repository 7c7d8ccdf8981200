/*
 * Wraps community and user endpoints for a user-info screen. Each method builds its parameters
 * with ParamUtils.buildParam and calls the inherited launch with two blocks: one that performs the
 * request, and one that writes to a LiveData owned by the caller. Only those second blocks touch
 * the caller's LiveData. Some calls publish the response itself, others only the list position the
 * caller passed in.
 */
package com.bririlor.user.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AlbumCheckBean
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class UserInfoDynamicRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun loadDynamicList(userId: String, page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        launch({
            val map = ParamUtils.buildParam(
                mutableMapOf(
                    "uid" to userId,
                    "page" to page.toString()
                )
            )
            val response = api.get("api/community/index", map)
            // A non-null apiException is rethrown before any parsing, so a failed response never
            // reaches the Gson step.
            if (response.apiException != null) {
                throw response.apiException!!
            }
            try {
                // The TypeToken keeps the generic arguments that a class literal would lose to
                // erasure, so Gson builds UserDynamicBean items rather than plain maps.
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                getGson().fromJson<BasePagingBean<UserDynamicBean>>(response.data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, { respDynamicList ->
            liveData.value = respDynamicList
        })
    }

    fun deleteDynamic(communityId: String, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val map = ParamUtils.buildParam(
                mutableMapOf(
                    "communityId" to communityId
                )
            )
            // The String body is read but ignored; success publishes only the position given by
            // the caller.
            api.post("api/community/delete", map).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }

    /**
     * 相册鉴权
     */
    fun privateAlbumCheck(no: String, liveData: MutableLiveData<AlbumCheckBean>) {
        launch({
            val map = ParamUtils.buildParam(mutableMapOf("no" to no))
            api.post("api/user/privateAlbumCheck", map).toBean(AlbumCheckBean::class.java)
        }, { bean ->
            liveData.value = bean
        })
    }

    /**
     *  点赞
     */
    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val map = ParamUtils.buildParam(mutableMapOf("communityId" to communityId.toString()))
            // As with delete, success publishes only the position given by the caller, not the
            // server reply.
            api.post("api/community/like", map).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }

    fun accostUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launch({
            val map = ParamUtils.buildParam(mutableMapOf(
                "toUid" to toUid
            ))
            // The returned message is paired with the position, and a null message becomes an
            // empty string.
            api.post("api/im/strikeup", map).toBean(String::class.java)
        }, { respMsg ->
            liveData.value = RcvPositionAnyBean(position, respMsg ?: "")
        })
    }
}
