/*
 * Exposes the user's verification status: queryAuthStatus asks the repository to fill
 * liveDataRealStatusBean.
 */
package com.bririlor.user.ui.real

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserQueryRealStatusBean

class AuthCenterVM : BaseViewModel() {

    /**
     * Created lazily on the first query, sharing this ViewModel's scope and errorLiveData.
     */
    private val repo: AuthCenterRepo by lazy {
        AuthCenterRepo(viewModelScope, errorLiveData)
    }

    val liveDataRealStatusBean = MutableLiveData<UserQueryRealStatusBean>()

    fun queryAuthStatus() {
        repo.queryAuthStatus(liveDataRealStatusBean)
    }
}
