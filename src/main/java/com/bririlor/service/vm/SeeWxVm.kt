/*
 * Forwards this screen's three requests to a lazily built SeeWxRepo. Each request gets the
 * LiveData for its result and an optional suspend error callback, which defaults to null.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GetWxSetBean
import com.bririlor.service.model.SeeWxBean
import com.bririlor.service.repo.SeeWxRepo

class SeeWxVm : BaseViewModel() {
    val repo: SeeWxRepo by lazy {
        SeeWxRepo(viewModelScope, errorLiveData)
    }

    val liveDataChargeActive = MutableLiveData<SeeWxBean>()

    /**
     * Typed Any, so observers cannot rely on a particular result type.
     */
    val liveDataWxset = MutableLiveData<Any>()
    val liveDataGetWxset = MutableLiveData<GetWxSetBean>()

    /**
     * Delegates to the repository's checkAnchorWx, passing anchorId and liveDataChargeActive.
     */
    fun chargeActive(anchorId: Long, error: (suspend (ApiException) -> Unit)? = null) {
        repo.checkAnchorWx(anchorId, liveDataChargeActive, error)
    }

    fun wxset(wx: String, duration: String, error: (suspend (ApiException) -> Unit)? = null) {
        repo.wxset(wx, duration, liveDataWxset, error)
    }

    fun getWxset(error: (suspend (ApiException) -> Unit)? = null) {
        repo.getWxset(liveDataGetWxset, error)
    }
}
