/*
 * Bridges a dialog to BlessingRepo for three lottery calls: each public method hands its own
 * LiveData field to the repo, which fills it, and the view observes those fields.
 */
package com.bririlor.service.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistory
import com.bririlor.service.model.BlessingWin

class BlessingSelectVM : BaseViewModel() {

    /**
     * Built on first use, so the repo shares this ViewModel's coroutine scope and error LiveData.
     */
    private val repo by lazy { BlessingRepo(viewModelScope, errorLiveData) }

    val liveDataBlessingBean = MutableLiveData<BlessingBean>()

    fun lotteryIndex() {
        repo.lotteryIndex(liveDataBlessingBean)
    }

    val liveDataHistory = MutableLiveData<BlessingHistory>()

    fun lotteryList() {
        repo.lotteryList(liveDataHistory)
    }

    val liveDataStart = MutableLiveData<BlessingWin>()

    fun lotteryStart(level: String, selected: String) {
        repo.lotteryStart(level, selected, liveDataStart)
    }
}
