/*
 * Requests welfare task data and reward claims from the server and passes the results to LiveData.
 * Each method gives launch, inherited from BaseRepository, three parts: a block that calls api on
 * one endpoint and converts the reply with toBean, a block that stores the result in the caller's
 * MutableLiveData, and the caller's optional error callback, which may be null.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareBean
import kotlinx.coroutines.CoroutineScope

class WelfareTaskRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    fun taskIndex(liveData: MutableLiveData<WelfareBean>, error: (suspend (ApiException) -> Unit)?) {
        launch(
            { api.get<WelfareBean>("api/task/index", ParamUtils.buildParam(mutableMapOf<String, String>())).toBean<WelfareBean>(WelfareBean::class.java) },
            { liveData.value = it },
            error
        )
    }

    /**
     * taskId is the only request parameter this class sends; the other endpoints get an empty map
     * through ParamUtils.buildParam.
     */
    fun taskReceive(taskId: String, liveData: MutableLiveData<SignInSuccessBean>, error: (suspend (ApiException) -> Unit)?) {
        launch(
            { api.post<SignInSuccessBean>("api/task/receive", ParamUtils.buildParam(mutableMapOf("taskId" to taskId))).toBean<SignInSuccessBean>(SignInSuccessBean::class.java) },
            { liveData.value = it },
            error
        )
    }

    fun vipReceive(liveData: MutableLiveData<SignInSuccessBean>, error: (suspend (ApiException) -> Unit)?) {
        launch(
            { api.post<SignInSuccessBean>("api/vip/receive", ParamUtils.buildParam(mutableMapOf<String, String>())).toBean<SignInSuccessBean>(SignInSuccessBean::class.java) },
            { liveData.value = it },
            error
        )
    }

    /**
     * The reply is converted to a plain String, not a bean, so observers receive it as text.
     */
    fun reportNotity(liveData: MutableLiveData<String>, error: (suspend (ApiException) -> Unit)?) {
        launch(
            { api.post<String>("api/task/reportNotity", ParamUtils.buildParam(mutableMapOf<String, String>())).toBean<String>(String::class.java) },
            { liveData.value = it },
            error
        )
    }

}
