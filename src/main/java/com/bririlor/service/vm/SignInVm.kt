/*
 * Wraps three sign-in calls, fetching the record list, signing in and checking sign-in state, as
 * LiveData. Each method passes its own MutableLiveData and an optional error callback to
 * SignInRepo.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.repo.SignInRepo

/**
 * 类描述：签到
 */
class SignInVm : BaseViewModel() {
    /**
     * The repo is created lazily on first use and gets viewModelScope and the inherited
     * errorLiveData.
     */
    val repo: SignInRepo by lazy { SignInRepo(viewModelScope, errorLiveData) }

    val liveDataGetRecord = MutableLiveData<List<SignInBean>>()
    val liveDataDo = MutableLiveData<SignInSuccessBean>()
    val liveDataCheck = MutableLiveData<SignInStateBean>()

    fun signInGetRecord(error: (suspend (ApiException) -> Unit)? = null) {
        repo.signInGetRecord(liveDataGetRecord, error)
    }

    fun signInDo(error: (suspend (ApiException) -> Unit)? = null) {
        repo.signInDo(liveDataDo, error)
    }

    fun signInCheck(error: (suspend (ApiException) -> Unit)? = null) {
        repo.signInCheck(liveDataCheck, error)
    }

}
