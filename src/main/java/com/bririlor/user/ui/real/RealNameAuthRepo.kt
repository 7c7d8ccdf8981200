/*
 * Wraps the two face-verification calls. Each builds a parameter map, passes it through
 * ParamUtils.buildParam, posts it, and parses the reply into a bean that is set on the caller's
 * LiveData. The faceVerify request needs the agreementNo returned from startFaceId.
 */
package com.bririlor.user.ui.real

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRealNameAuthGetFaceIdBean
import com.bririlor.service.model.UserRealNameAuthResultBean

import kotlinx.coroutines.CoroutineScope

class RealNameAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * certName and certNo are sent under the keys name and idCardNumber.
     */
    fun getFaceId(certName: String, certNo: String, liveData: MutableLiveData<UserRealNameAuthGetFaceIdBean>) {
        launch({
            val map: MutableMap<String, String?> = mutableMapOf()
            map["name"] = certName
            map["idCardNumber"] = certNo
            val param = ParamUtils.buildParam(map)
            val post = api.post("api/userverify/startFaceId", param)
            post.toBean(UserRealNameAuthGetFaceIdBean::class.java)
        }, {
            // Assigns value rather than calling postValue, so this block has to run on the main
            // thread.
            liveData.value = it
        })
    }

    /**
     * agreementNo 为 getFaceId 返回的 agreementNo，作为 orderNo 提交
     */
    fun queryRealNameAuth(agreementNo: String, liveData: MutableLiveData<UserRealNameAuthResultBean>) {
        launch({
            val map: MutableMap<String, String?> = mutableMapOf()
            map["orderNo"] = agreementNo
            val param = ParamUtils.buildParam(map)
            val post = api.post("api/userverify/faceVerify", param)
            post.toBean(UserRealNameAuthResultBean::class.java)
        }, {
            // Same main-thread rule as in getFaceId.
            liveData.value = it
        })
    }

}
