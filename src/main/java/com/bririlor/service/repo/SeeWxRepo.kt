/*
 * Wraps three wx-related calls that follow the same path: build parameters with ParamUtils, send
 * the request inside the inherited launch helper, parse the body into a bean, then assign that
 * bean to the caller's LiveData. Each call forwards the caller's optional error handler to launch.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.GetWxSetBean
import com.bririlor.service.model.SeeWxBean
import kotlinx.coroutines.CoroutineScope

class SeeWxRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun checkAnchorWx(anchorId: Long, liveData: MutableLiveData<SeeWxBean>, error: (suspend (ApiException) -> Unit)?) {
        launch({
            // The Long id is turned into its decimal text so every parameter value is a String.
            val param = ParamUtils.buildParam(mutableMapOf("anchorId" to anchorId.toString()))
            api.post("api/user/checkAnchorWx", param).toBean(SeeWxBean::class.java)
        }
            , {
                liveData.value = it
            }, error)
    }

    fun wxset(wx:String,duration:String,liveData: MutableLiveData<Any>, error: (suspend (ApiException) -> Unit)?) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("wx" to wx,"duration" to duration))
            // The response is parsed as Any, so callers get no typed fields from it.
            api.post("api/account/wxset", param).toBean(Any::class.java)
        }
            , {
                liveData.value = it
            }, error)
    }

    fun getWxset(liveData: MutableLiveData<GetWxSetBean>, error: (suspend (ApiException) -> Unit)?) {
        launch({
            // No parameters are supplied, but buildParam still runs on the empty map.
            val param = ParamUtils.buildParam(mutableMapOf())
            api.get("api/account/getWxset", param).toBean(GetWxSetBean::class.java)
        }
            , {
                liveData.value = it
            }, error)
    }

}
