/*
 * Runs a two-step face check. getFaceId stores the start response in liveDataGetFaceId.
 * queryRealNameAuth must be called after it, because it sends that response's agreementNo to fill
 * liveDataRealResult.
 */
package com.bririlor.user.ui.real

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserRealNameAuthGetFaceIdBean
import com.bririlor.service.model.UserRealNameAuthResultBean

class RealNameAuthAuthVM : BaseViewModel() {

    private val repo: RealNameAuthRepo by lazy {
        RealNameAuthRepo(viewModelScope, errorLiveData)
    }

    val liveDataGetFaceId = MutableLiveData<UserRealNameAuthGetFaceIdBean>()

    val liveDataRealResult = MutableLiveData<UserRealNameAuthResultBean>()

    fun getFaceId(name: String, idCardNumber: String) {
        repo.getFaceId(name, idCardNumber, liveDataGetFaceId)
    }

    fun queryRealNameAuth() {
        // Reads the agreementNo from the latest getFaceId response; it is null if no response has
        // arrived yet.
        val agreementNo = liveDataGetFaceId.value?.agreementNo
        // For null or empty, posts error -11 and sends no request.
        if (TextUtils.isEmpty(agreementNo)) {
            errorLiveData.postValue(ApiException("数据异常，请稍后再试", -11))
            return
        }
        repo.queryRealNameAuth(agreementNo ?: "", liveDataRealResult)
    }
}
