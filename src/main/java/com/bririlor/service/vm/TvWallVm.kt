/*
 * Sends TV-wall requests to a lazily created TvWallRepo, which gets viewModelScope and
 * errorLiveData. Each method passes the LiveData its result belongs to, plus an optional error
 * callback.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.TvWallBean
import com.bririlor.service.repo.TvWallRepo

/**
 * 类描述：电视墙
 */
class TvWallVm : BaseViewModel() {
    val repo: TvWallRepo by lazy { TvWallRepo(viewModelScope, errorLiveData) }

    val liveDataPropWall = MutableLiveData<TvWallBean>()
    val liveDataSetPropWall = MutableLiveData<String>()


    fun propWall(error: (suspend (ApiException) -> Unit)? = null) {
        repo.propWall(liveDataPropWall, error)
    }

    /**
     * type goes to the repo unchanged, and the result comes back as a String.
     */
    fun setPropWall(type: Int, error: (suspend (ApiException) -> Unit)? = null) {
        repo.setPropWall(type, liveDataSetPropWall, error)
    }

}
