/*
 * Fetches one page of call history from the chat-user endpoint and delivers it to a LiveData owned
 * by the caller. The work goes through BaseRepository's launch: the first block makes the request
 * and parses the JSON, and the second block stores the value it receives in the LiveData.
 */
package com.bririlor.user.ui.call

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class CallHistoryRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun callHistory(page: Int, liveData: MutableLiveData<BasePagingBean<CallHistoryListBean>>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("page" to page.toString()))
            val payload = api.get("api/im/getChatUser", param)
            // An error carried in the payload is rethrown before any parsing happens, so a failed
            // request never reaches the Gson step.
            if (payload.apiException != null) {
                throw payload.apiException!!
            }
            val json = payload.data
            try {
                // The try expression's value, the parsed page, is the first block's result. Any
                // parse failure is printed and rethrown as a ClassCastException.
                getGson().fromJson<BasePagingBean<CallHistoryListBean>?>(
                    json,
                    object : TypeToken<BasePagingBean<CallHistoryListBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
