/*
 * Sends login requests and pre-login check requests through the api inherited from BaseRepository,
 * and hands each parsed reply to a MutableLiveData that the caller supplies. Every method follows
 * one pattern: it builds a parameter map and passes it through ParamUtils.buildParam. The first
 * lambda given to launch issues the request and converts the reply with toBean, and the second
 * lambda writes that bean to the LiveData. The three methods that return a LoginTokenBean stamp a
 * type code on it before publishing, so one LiveData can carry results from several login paths.
 * The scope and the error LiveData are only forwarded to the base class.
 */
package com.bririlor.login.ui.onekey

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LoginCheckBean
import com.bririlor.service.model.LoginSmsGetCodeBean
import com.bririlor.service.model.LoginTokenBean
import kotlinx.coroutines.CoroutineScope

class OneKeyLoginRepo(
    coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Sends the code under the AccessToken key and publishes the LoginTokenBean with type set to
     * 2.
     */
    fun oneKeyLogin(code: String, phone: String, liveData: MutableLiveData<LoginTokenBean>) {
        launch({
            val map = mutableMapOf(
                "AccessToken" to code,
                "phone" to phone
            )
            val param = ParamUtils.buildParam(map)
            api.post("api/authorizations/oneKeyLogin", param).toBean(LoginTokenBean::class.java)
        }, {
            // The type is written before the value is assigned, so observers of liveData see the
            // bean with its code already set.
            it.type = 2
            liveData.value = it
        })
    }

    /**
     * Marks its LoginTokenBean with type 3 before publishing it.
     */
    fun wx(
        code: String,
        openid: String,
        accessToken: String,
        refreshToken: String,
        liveData: MutableLiveData<LoginTokenBean>
    ) {
        launch({
            val param = ParamUtils.buildParam(
                mutableMapOf(
                    "code" to code,
                    "openid" to openid,
                    "access_token" to accessToken,
                    "refresh_token" to refreshToken
                )
            )
            api.post("api/authorizations/wxLogin", param).toBean(LoginTokenBean::class.java)
        }, {
            it.type = 3
            liveData.value = it
        })
    }

    /**
     * Builds the parameters at call time, outside the launch block, unlike the check methods, and
     * publishes the reply bean unchanged.
     */
    fun getSmsCode(phoneNumber: String, liveData: MutableLiveData<LoginSmsGetCodeBean>) {
        val param = ParamUtils.buildParam(mutableMapOf("phone" to phoneNumber))
        launch({
            api.post("api/sms/send", param).toBean(LoginSmsGetCodeBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Marks its LoginTokenBean with type 1 and forwards the type argument to the server as given.
     */
    fun getSmsLogin(
        phone: String, code: String, type: String, liveData: MutableLiveData<LoginTokenBean>
    ) {
        val param = ParamUtils.buildParam(
            mutableMapOf(
                "phone" to phone,
                "code" to code,
                "type" to type
            )
        )
        launch({
            api.post("api/authorizations/phoneLogin", param).toBean(LoginTokenBean::class.java)
        }, {
            it.type = 1
            liveData.value = it
        })
    }

    /**
     * Issues a GET whose reply is parsed as a String and then discarded, because the success
     * lambda only writes a log line.
     */
    fun activationStatistics() {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/common/active", param).toBean(String::class.java)
        }, {
            Log.i("xxx", "activationStatistics: ")
        })
    }

    /**
     * Publishes the LoginCheckBean without changing it, as do the other two check methods.
     */
    fun checkOneKeyLogin(AccessToken: String, liveData: MutableLiveData<LoginCheckBean>) {
        launch({
            val map = mutableMapOf(
                "AccessToken" to AccessToken
            )
            val param = ParamUtils.buildParam(map)
            api.post("api/authorizations/checkOneKeyLogin", param)
                .toBean(LoginCheckBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Always sends type "2" along with the phone.
     */
    fun checkPhoneLogin(phone: String, liveData: MutableLiveData<LoginCheckBean>) {
        launch({
            val map = mutableMapOf(
                "phone" to phone,
                "type" to "2"
            )
            val param = ParamUtils.buildParam(map)
            api.post("api/authorizations/checkPhoneLogin", param).toBean(LoginCheckBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Sends only the code.
     */
    fun checkWxLogin(code: String, liveData: MutableLiveData<LoginCheckBean>) {
        launch({
            val map = mutableMapOf(
                "code" to code,
            )
            val param = ParamUtils.buildParam(map)
            api.post("api/authorizations/checkWxLogin", param).toBean(LoginCheckBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
