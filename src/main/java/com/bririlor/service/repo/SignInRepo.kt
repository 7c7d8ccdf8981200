/*
 * Sends the sign-in requests (record list, sign in, status check) through BaseRepository's launch,
 * which takes a request block, a callback that receives that block's result and stores it in the
 * caller's LiveData, and the caller's optional error handler.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.SignInSuccessBean
import kotlinx.coroutines.CoroutineScope

class SignInRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    //签到记录
    fun signInGetRecord(liveData: MutableLiveData<List<SignInBean>>, error: (suspend (e: ApiException) -> Unit)?) {
        // Each request sends a parameter map built from an empty map, so no fields of its own are
        // added before ParamUtils.buildParam.
        launch({
            val param = ParamUtils.buildParam(mutableMapOf<String, String>())
            // The record response is parsed as a list of SignInBean with toList, while the other
            // two calls parse a single object with toBean.
            api.get("api/signin/getRecord", param).toList(SignInBean::class.java)
        }, {
            // Assigning LiveData.value rather than calling postValue is only allowed on the main
            // thread, so this callback must run there.
            liveData.value = it
        }, error)
    }

    //签到
    fun signInDo(liveData: MutableLiveData<SignInSuccessBean>, error: (suspend (e: ApiException) -> Unit)?) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf<String, String>())
            // Signing in is a POST, while reading records and checking status are GETs.
            api.post("api/signin/do", param).toBean(SignInSuccessBean::class.java)
        }, {
            liveData.value = it
        }, error)
    }

    //检查签到状态
    fun signInCheck(liveData: MutableLiveData<SignInStateBean>, error: (suspend (e: ApiException) -> Unit)?) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf<String, String>())
            api.get("api/signin/check", param).toBean(SignInStateBean::class.java)
        }, {
            liveData.value = it
        }, error)
    }

}
