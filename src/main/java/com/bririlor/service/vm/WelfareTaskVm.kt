/*
 * Groups the welfare-task calls (task index, task reward, VIP reward, report notity) over one
 * lazily built WelfareTaskRepo, which gets viewModelScope and errorLiveData. Each call names its
 * own LiveData, so observers tell results apart by which field changes.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareBean
import com.bririlor.service.repo.WelfareTaskRepo

/**
 * 类描述：福利任务
 */
class WelfareTaskVm : BaseViewModel() {
    val repo: WelfareTaskRepo by lazy { WelfareTaskRepo(viewModelScope, errorLiveData) }

    val liveDataTaskIndex = MutableLiveData<WelfareBean>()
    val liveDataTaskReceive = MutableLiveData<SignInSuccessBean>()
    /**
     * This has the same type as liveDataTaskReceive but is a separate field, so a VIP result never
     * fires task observers.
     */
    val liveDataVipReceive = MutableLiveData<SignInSuccessBean>()
    val liveDataReportNotity = MutableLiveData<String>()

    fun taskIndex(error: (suspend (ApiException) -> Unit)? = null) {
        repo.taskIndex(liveDataTaskIndex, error)
    }

    /**
     * taskId is passed through as given.
     */
    fun taskReceive(taskId: String, error: (suspend (ApiException) -> Unit)? = null) {
        repo.taskReceive(taskId, liveDataTaskReceive, error)
    }

    fun vipReceive(error: (suspend (ApiException) -> Unit)? = null) {
        repo.vipReceive(liveDataVipReceive, error)
    }

    fun reportNotity(error: (suspend (ApiException) -> Unit)? = null) {
        repo.reportNotity(liveDataReportNotity, error)
    }
}
