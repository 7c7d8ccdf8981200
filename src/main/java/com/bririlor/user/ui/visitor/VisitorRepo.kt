/*
 * Loads a page of visitors and sends an anchor accost, each through BaseRepository.launch. The
 * first lambda makes the request and returns a result, and the second writes that result into the
 * caller's LiveData. The constructor hands its scope and errorLiveData to BaseRepository.
 */
package com.bririlor.user.ui.visitor

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserMyVisitorBean
import com.bririlor.service.utils.gson
import kotlinx.coroutines.CoroutineScope

class VisitorRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    fun visitorList(page: Int, liveData: MutableLiveData<BasePagingBean<UserMyVisitorBean>>) {
        launch({
            // The page number is sent as text, so page 2 becomes "2".
            val params = ParamUtils.buildParam(mutableMapOf("page" to "$page"))
            val response = api.get("api/user/myVisitors", params)
            // A response that carries an ApiException is rethrown before parsing, so its data
            // never reaches the LiveData.
            response.apiException?.let { throw it }
            try {
                // TypeToken keeps the generic element type that Gson would otherwise lose to
                // erasure.
                val type = object : TypeToken<BasePagingBean<UserMyVisitorBean>>() {}.type
                gson.fromJson<BasePagingBean<UserMyVisitorBean>>(response.data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and replaced by a ClassCastException with a fixed
                // message, so callers see one exception type.
                throw ClassCastException("\u6570\u636e\u8f6c\u6362\u5f02\u5e38")
            }
        }, {
            liveData.value = it
        })
    }

    fun anchorAccost(toUid: String, accostId: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launch({
            // LinkedHashMap keeps toUid before accostId when the map is passed to buildParam.
            val map = LinkedHashMap<String, String>()
            map["toUid"] = toUid
            map["accostId"] = accostId
            api.post("api/im/strikeupAnchor", ParamUtils.buildParam(map)).toBean<String>(String::class.java)
        }, {
            // The list position travels with the reply so the observer can find the row; the reply
            // is stored under "string" and the target under "userId".
            liveData.value = RcvPositionAnyBean(position, mutableMapOf("string" to it, "userId" to toUid))
        })
    }
}
