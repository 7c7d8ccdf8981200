/*
 * Loads charm information: charmIndex calls the lazily built CharmRepo, which is bound to
 * viewModelScope and the shared errorLiveData, and the result is published to liveDataCharmIndex.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.CharmBean
import com.bririlor.service.repo.CharmRepo

class CharmVm : BaseViewModel() {

    val repo by lazy {
        CharmRepo(viewModelScope, errorLiveData)
    }

    /**
     * 魅力信息， 结果回调
     */
    val liveDataCharmIndex = MutableLiveData<CharmBean>()

    /**
     * 查询魅力信息
     */
    fun charmIndex() {
        repo.charmIndex(liveDataCharmIndex)
    }
}
