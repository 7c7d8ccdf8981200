/*
 * Loads the anchor task plan and switches mission participation on the server, writing results
 * into caller-supplied LiveData. Each method forwards an error callback to BaseRepository's
 * launch; the plan load accepts a null callback, the join call requires one.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.GoddessPlanBean

import kotlinx.coroutines.CoroutineScope

class GoddessRepo (coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun anchorTaskInfo(liveData: MutableLiveData<GoddessPlanBean>, error: (suspend (ApiException) -> Unit)?) {
        launch({
            api.get("api/account/anchorTaskInfo",  ParamUtils.buildParam(mutableMapOf()))
                .toBean(GoddessPlanBean::class.java)
        }, {
            liveData.value=it
        },error)
    }

    fun joinMission(isJoin:Boolean,liveData: MutableLiveData<Boolean>, error: suspend (ApiException) -> Unit){
        launch({
            // Type is 1 to join and 2 to leave. The String response is discarded, and the success
            // block publishes the requested isJoin value rather than anything from the server.
            api.post("api/account/joinMission",  ParamUtils.buildParam(mutableMapOf("type" to (if (isJoin)"1" else "2"))))
                .toBean(String::class.java)
        }, {
            liveData.value=isJoin
        },error)
    }
}
