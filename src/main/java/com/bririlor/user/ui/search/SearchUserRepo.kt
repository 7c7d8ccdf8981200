/*
 * Runs one page of the user search. The page and keyword are built into request parameters and
 * posted to the search endpoint. The response data is parsed into a paging bean, which the second
 * lambda writes into the caller's LiveData.
 */
package com.bririlor.user.ui.search

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSearchUserBean
import com.bririlor.service.utils.gson

import kotlinx.coroutines.CoroutineScope

class SearchUserRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    fun search(page : Int, keyword : String, liveData : MutableLiveData<BasePagingBean<UserSearchUserBean>>) {
        launch({
            val params = ParamUtils.buildParam(mutableMapOf("page" to page.toString(), "keyword" to keyword))
            val baseResponse = api.post("api/home/searchUser",params)
            // An API error carried in the response is rethrown, so no value reaches the LiveData.
            baseResponse.apiException?.let {
                throw it
            }
            val jsonElement = baseResponse.data
            try {
                val type = object : TypeToken<BasePagingBean<UserSearchUserBean>>() {}.type
                gson.fromJson<BasePagingBean<UserSearchUserBean>>(jsonElement, type)
            } catch (e : Exception){
                e.printStackTrace()
                // Any parse failure is logged, then replaced by a ClassCastException with a fixed
                // message.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
