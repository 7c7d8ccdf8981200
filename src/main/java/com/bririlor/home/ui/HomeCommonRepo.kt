/*
 * Fetches home-screen data and sends greeting and bind requests to the server, passing each result
 * to a MutableLiveData the caller supplies. Each method builds a string parameter map and runs the
 * request through the inherited launch. launch takes two lambdas: a work block that performs the
 * request and returns the converted value, and a callback that receives that value and publishes
 * it. The coroutine scope and error LiveData are only handed on to the base class here.
 */
package com.bririlor.home.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.MissionAvatarBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.utils.getGson
import kotlinx.coroutines.CoroutineScope

class HomeCommonRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    fun homeIndex(
        type: String,
        page: Int,
        cityId: String = "",
        liveData: MutableLiveData<BasePagingBean<HomeIndexItemBean>>,
    ) {
        // The type argument is nullable, so the callback below may receive null as well as a
        // parsed page.
        launch<BasePagingBean<HomeIndexItemBean>?>({
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["type"] = type
            paramsMap["page"] = page.toString()
            // An empty cityId, which is the default, leaves the key out entirely rather than
            // sending an empty value.
            if (!TextUtils.isEmpty(cityId))
                paramsMap["cityId"] = cityId
            val resp = api.get<String>("api/home/index", ParamUtils.buildParam(paramsMap))
            // A server-reported error is rethrown here, so parsing is skipped for that response.
            resp.apiException?.let { throw it }
            val json = resp.data
            // Parse the paging payload; any conversion failure is reported as a ClassCastException
            try {
                // An anonymous TypeToken keeps the generic argument HomeIndexItemBean at runtime,
                // which a plain class literal would lose.
                val pagingType = object : TypeToken<BasePagingBean<HomeIndexItemBean>>() {}.type
                getGson().fromJson<BasePagingBean<HomeIndexItemBean>>(json, pagingType)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("\u6570\u636e\u8f6c\u6362\u5f02\u5e38")
            }
        }, {
            // Gson returns null for null or empty JSON, so a missing body becomes an empty
            // BasePagingBean rather than null. That empty bean is posted asynchronously, while a
            // parsed result is set synchronously.
            if (it==null) {
                liveData.postValue(BasePagingBean())
            } else {
                liveData.value = it
            }
        })
    }

    fun bannerList(type: String, liveData: MutableLiveData<List<HomeBannerBean>>) {
        launch<List<HomeBannerBean>>({
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["type"] = type
            api.get<String>("api/banners/index", ParamUtils.buildParam(paramsMap))
                .toList(HomeBannerBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun anchorAccost(
        toUid: String, accostId: String, position: Int,
        liveData: MutableLiveData<RcvPositionAnyBean>,
    ) {
        launch<String>({
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["toUid"] = toUid
            paramsMap["accostId"] = accostId
            api.post<String>("api/im/strikeupAnchor", ParamUtils.buildParam(paramsMap))
                .toBean(String::class.java)
        }, {
            // The observer gets the caller's position plus a map holding the response under
            // "string" and the target user under "userId". accostUser builds the same shape.
            val map = mutableMapOf<String, Any>()
            map["string"] = it
            map["userId"] = toUid
            liveData.value = RcvPositionAnyBean(position, map)
        })
    }

    fun bind(jjr_id: String, liveData: MutableLiveData<Any>) {
        launch<String>({
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["jjr_id"] = jjr_id
            api.post<String>("api/union/bind", ParamUtils.buildParam(paramsMap))
                .toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun accostUser(
        toUid: String, position: Int,
        liveData: MutableLiveData<RcvPositionAnyBean>,
    ) {
        launch<String>({
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["toUid"] = toUid
            api.post<String>("api/im/strikeup", ParamUtils.buildParam(paramsMap))
                .toBean(String::class.java)
        }, {
            val map = mutableMapOf<String, Any>()
            map["string"] = it
            map["userId"] = toUid
            liveData.value = RcvPositionAnyBean(position, map)
        })
    }

    fun getHomeMissonAvatar(liveData: MutableLiveData<MissionAvatarBean>) {
        launch<MissionAvatarBean>({
            // No parameters are needed, but an empty map still goes through ParamUtils.buildParam,
            // as in every other request here.
            api.get<String>("api/common/getHomeMissonAvatar", ParamUtils.buildParam(mutableMapOf<String, String>())).toBean(
                MissionAvatarBean::class.java)
        }, {
            liveData.value = it
        })
    }

}
