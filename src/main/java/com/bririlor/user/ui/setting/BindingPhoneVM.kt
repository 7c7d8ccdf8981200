/*
 * Exposes the SMS-code request and phone binding to the UI. Each call goes to a lazily built
 * repository that runs in viewModelScope and reports failures through the inherited errorLiveData.
 * Successful results land in liveDataCode or liveDataBindingResult.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.LoginSmsGetCodeBean

class BindingPhoneVM : BaseViewModel() {

    private val repo by lazy {
        BindingPhoneRepo(viewModelScope, errorLiveData)
    }

    val liveDataCode = MutableLiveData<LoginSmsGetCodeBean>()
    fun getCode(phoneNumber: String) {
        repo.getCode(phoneNumber, liveDataCode)
    }

    val liveDataBindingResult = MutableLiveData<String>()
    fun binding(phoneNumber: String, code: String) {
        repo.binding(phoneNumber, code, liveDataBindingResult)
    }

}
