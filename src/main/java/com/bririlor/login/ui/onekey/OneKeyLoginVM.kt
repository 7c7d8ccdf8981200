/*
 * Exposes login actions to the UI by forwarding each call to OneKeyLoginRepo, together with the
 * LiveData the repo should post its result to. The repo is handed this view model's viewModelScope
 * and errorLiveData, so callers observe the matching LiveData field instead of reading a return
 * value.
 */
package com.bririlor.login.ui.onekey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.model.LoginSmsGetCodeBean
import com.bririlor.service.model.LoginTokenBean

class OneKeyLoginVM : BaseViewModel() {
    /**
     * Built lazily, so no repo exists until the first action is called.
     */
    private val repo by lazy { OneKeyLoginRepo(viewModelScope,errorLiveData) }

    /**
     * Both oneKeyLogin and wx post to loginToken, so one observer covers both flows, while
     * smsLogin posts to liveDataTokenBean instead.
     */
    val loginToken: MutableLiveData<LoginTokenBean> = MutableLiveData()

    val liveDataTokenBean: MutableLiveData<LoginTokenBean> = MutableLiveData()

    val liveDataSmsCode: MutableLiveData<LoginSmsGetCodeBean> = MutableLiveData()

    val liveDataCheckOneKeyLogin: MutableLiveData<LoginCheckBean> = MutableLiveData()

    val liveDataCheckPhoneLogin: MutableLiveData<LoginCheckBean> = MutableLiveData()

    val liveDataCheckWxLogin: MutableLiveData<LoginCheckBean> = MutableLiveData()



    fun getSmsCode(phoneNumber: String) {
        repo.getSmsCode(phoneNumber, liveDataSmsCode)
    }

    fun smsLogin(phone: String, code: String) {
        repo.getSmsLogin(phone, code, "2", liveDataTokenBean)
    }

    /**
     * Unlike the other actions, this one returns whatever the repo call returns.
     */
    fun oneKeyLogin(code: String,phone: String) = repo.oneKeyLogin(code,phone,loginToken)

    fun wx(code: String, openid: String, accessToken: String, refreshToken: String) {
        repo.wx(code, openid, accessToken, refreshToken, loginToken)
    }

    /**
     * The three check methods each post to their own LiveData, so observers can tell which login
     * path a LoginCheckBean belongs to.
     */
    fun checkOneKeyLogin(AccessToken: String) {
        repo.checkOneKeyLogin(AccessToken, liveDataCheckOneKeyLogin)
    }

    fun checkPhoneLogin(phone: String) {
        repo.checkPhoneLogin(phone, liveDataCheckPhoneLogin)
    }

    fun checkWxLogin(code: String) {
        repo.checkWxLogin(code, liveDataCheckWxLogin)
    }

    fun activationStatistics() {
        repo.activationStatistics()
    }
}
