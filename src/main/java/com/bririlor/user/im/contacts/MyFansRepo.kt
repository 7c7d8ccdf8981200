/*
 * Fetches one page of fans from api/user/myFans and posts the parsed paging bean to the caller's
 * LiveData. The request runs through the base class's launch, which also receives the error
 * LiveData.
 */
package com.bririlor.user.im.contacts

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.gson

import kotlinx.coroutines.CoroutineScope

class MyFansRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {


    fun fansList(
        page: Int,
        liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>
    ) {
        suspend fun getList(): BasePagingBean<UserFansAndFollowListBean> {
            val api = getApi()
            val param = ParamUtils.buildParam(
                mutableMapOf(
                    "page" to page.toString()
                )
            )
            val appResult = api.get("api/user/myFans",param)
            // A failed call is rethrown as its own ApiException, so no parsing is attempted.
            if (appResult.apiException != null) {
                throw appResult.apiException!!
            }
            val json = appResult.data
            try {
                // TypeToken keeps the generic element type, which a plain class reference would
                // lose to erasure.
                val type = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                return gson.fromJson<BasePagingBean<UserFansAndFollowListBean>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parsing failure surfaces as a ClassCastException with a fixed message
                // instead of the Gson error.
                throw ClassCastException("数据转换异常")
            }
        }

        launch({
            getList()
        }, {
            // Sets value directly, which LiveData only allows on the main thread.
            liveData.value = it
        })

    }

}
