/*
 * Fetches the user's verification status for the auth center screen. The result is delivered
 * through a LiveData that the caller passes in.
 */
package com.bririlor.user.ui.real

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserQueryRealStatusBean
import kotlinx.coroutines.CoroutineScope

class AuthCenterRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>): BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 查询认证状态
     */
    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        // The first block sends a GET to api/userverify/index with the common params and converts
        // the reply to UserQueryRealStatusBean. The second block receives that bean and sets it on
        // the caller's LiveData.
        this.launch({
            api.get("api/userverify/index", ParamUtils.buildParam()).toBean(UserQueryRealStatusBean::class.java)
        }, {
            liveData.value = it
        })
    }

}
