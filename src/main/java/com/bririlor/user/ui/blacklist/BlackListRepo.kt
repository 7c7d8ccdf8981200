/*
 * Performs the network calls for the blacklist screen through BaseRepository.launch. Each call
 * passes a request block and a success callback that writes to the caller's LiveData, and errors
 * go through the base class built with errorLiveData. blackList fetches one page and parses it
 * into a paging bean. userUnBlock posts the unblock and on success reports the list position it
 * was given, not any server data.
 */
package com.bririlor.user.ui.blacklist

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class BlackListRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 获取黑名单列表
     */
    fun blackList(page: Int, liveData: MutableLiveData<BasePagingBean<UserMyBlackListBean>>) {
        launch(
            {
                val param = ParamUtils.buildParam(mutableMapOf("page" to page.toString()))

                val response = api.get("api/user/myBlacklist", param)
                // API-level errors are thrown before any parsing, so the success callback never
                // sees a failed response.
                response.apiException?.let { throw it }

                val json = response.data
                try {
                    getGson().fromJson<BasePagingBean<UserMyBlackListBean>>(json, object : TypeToken<BasePagingBean<UserMyBlackListBean>>() {}.type)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Any Gson failure is rethrown as a ClassCastException with a fixed message,
                    // and the original exception is only printed.
                    throw ClassCastException("数据转换异常")
                }
            },
            { liveData.value = it }
        )
    }

    fun userUnBlock(userId: String, position: Int, liveData: MutableLiveData<Int>) {

        launch(
            {
                val param = ParamUtils.buildParam(mutableMapOf("uid" to userId))

                val json = api.post("api/relationship/unBlock", param)

                // The parsed String is discarded; only the success path matters, and it publishes
                // the row position.
                json.toBean(String::class.java)

            },
            { liveData.value = position }
        )
    }

}
