/*
 * Loads one page of the signed-in user's follow list from "api/user/myFollowers". It parses the
 * payload into a BasePagingBean and publishes it on the LiveData the caller passes in. Requests
 * run through BaseRepository's launch with the coroutine scope and error LiveData handed in by the
 * view model.
 */
package com.bririlor.user.im.intimate

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

class IntimateRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun followList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launch({
            val headMap = ParamUtils.buildParam(mutableMapOf("page" to page.toString()))
            api.get("api/user/myFollowers", headMap).run {
                // An API error is rethrown so that launch's error handling takes over, and the
                // parse step is skipped.
                apiException?.let { throw it }
                try {
                    return@launch gson.fromJson<BasePagingBean<UserFansAndFollowListBean>>(
                        data,
                        object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is printed and replaced with a ClassCastException, so the
                    // original exception type never reaches the caller.
                    throw ClassCastException("数据转换异常")
                }
            }
        }, {
            // LiveData's setValue must be called on the main thread.
            liveData.value = it
        })
    }
}
