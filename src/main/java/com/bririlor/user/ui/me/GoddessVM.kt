/*
 * Holds the goddess plan and join-mission state as LiveData and forwards each request to a
 * GoddessRepo that is built on first use from viewModelScope and the base class's errorLiveData.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GoddessPlanBean

class GoddessVM : BaseViewModel(){
    private val repo by lazy {
        GoddessRepo(viewModelScope, errorLiveData)
    }
    val liveDataJoinMission=MutableLiveData<Boolean>()
    val liveDataAnchorTaskInfo=MutableLiveData<GoddessPlanBean>()

    fun joinMission(isJoin:Boolean, error: suspend (ApiException) -> Unit){
        repo.joinMission(isJoin,liveDataJoinMission,error)
    }

    /**
     * The error callback defaults to null, so callers can omit it here, while joinMission requires
     * one.
     */
    fun anchorTaskInfo(error: (suspend (ApiException) -> Unit)? = null){
        repo.anchorTaskInfo(liveDataAnchorTaskInfo,error)
    }
}
