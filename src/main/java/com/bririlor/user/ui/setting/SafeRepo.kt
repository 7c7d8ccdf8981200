/*
 * Loads account-center info from the account index endpoint and delivers it to a LiveData the
 * caller supplies, using the scope and error LiveData given at construction.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserCenterInfoBean

import kotlinx.coroutines.CoroutineScope

class SafeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
        BaseRepository(coroutineScope, errorLiveData) {

    fun info(liveData: MutableLiveData<UserCenterInfoBean>) = launch(
        {
            val map = ParamUtils.buildParam()
            api.get("api/account/index", map).toBean(UserCenterInfoBean::class.java)
        },
        {
            // Receives the UserCenterInfoBean that the request block above parsed.
            liveData.value = it
        },
    )
}
