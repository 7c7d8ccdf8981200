/*
 * Owns the three LiveData objects the evaluate screen observes and forwards each request to the
 * repo along with the matching LiveData. The repo is created on first use with viewModelScope, so
 * its requests run in a scope tied to this view model, and it shares this view model's
 * errorLiveData.
 */
package com.bririlor.live.ui.evaluate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.LiveRealTimeIncomeBean
import com.bririlor.service.model.UserBasicInfoBean

class EvaluateVM : BaseViewModel() {
    private val repo: EvaluateRepo by lazy {
        EvaluateRepo(viewModelScope, errorLiveData)
    }
    /**
     * Holds the server's reply text from a submitted evaluation.
     */
    val liveDataEvaluateResult = MutableLiveData<String>()
    val liveDataRealtimeIncome = MutableLiveData<LiveRealTimeIncomeBean>()
    val liveDataBasicInfo = MutableLiveData<UserBasicInfoBean>()

    fun userBasicInfo(userId: String) {
        repo.userBasicInfo(userId, liveDataBasicInfo)
    }

    fun realtimeEvaluate(chName: String, toUid: String, type: String, tagIds: String) {
        repo.realtimeEvaluate(chName, toUid, type, tagIds, liveDataEvaluateResult)
    }

    fun realtimeIncome(chName: String, toUid: String) {
        repo.realtimeIncome(chName, toUid, liveDataRealtimeIncome)
    }

}
