/*
 * Sends the two phone-binding requests: one posts a phone number to ask for an SMS code, the other
 * posts the phone and code to bind them. Each builds its parameters with ParamUtils.buildParam and
 * runs through BaseRepository.launch. The first block performs the POST and parses the body; the
 * second publishes the parsed result to the caller's LiveData.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LoginSmsGetCodeBean
import kotlinx.coroutines.CoroutineScope

class BindingPhoneRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 获取验证码
     */
    fun getCode(phone: String, liveData: MutableLiveData<LoginSmsGetCodeBean>) {
        val param = ParamUtils.buildParam(
            mutableMapOf(
                "phone" to phone,
            )
        )
        launch({
            getApi().post("api/sms/send", param).toBean(LoginSmsGetCodeBean::class.java)
        }, {
            // Setting LiveData.value must happen on the main thread, so this success block relies
            // on launch running it there.
            liveData.value = it
        })
    }

    /**
     * 绑定手机号
     */
    fun binding(phone: String, code: String, liveData: MutableLiveData<String>) {
        // Unlike getCode, the parameters here are built inside the launched block.
        launch({
            val param = ParamUtils.buildParam(
                mutableMapOf(
                    "phone" to phone,
                    "code" to code,
                )
            )
            // The response body is parsed as a plain String and handed to the caller unchanged.
            getApi().post("api/authorizations/bindPhone", param).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }
}
