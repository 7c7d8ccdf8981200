/*
 * Sends an invite code to the user store endpoint inside the base repository's launch, then hands
 * the parsed user info back through a LiveData the caller supplies.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserBasicInfoBean

import kotlinx.coroutines.CoroutineScope

class InviteCodeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun userInfoModify(
        inviteCode: String? = null,
        liveData: MutableLiveData<UserBasicInfoBean>,
    ) {
        launch({
            val params = mutableMapOf<String, String>()
            // A null or empty code is left out, so the post then goes out with an empty parameter
            // map.
            if (!inviteCode.isNullOrEmpty()) {
                params["inviteCode"] = inviteCode
            }
            val param = ParamUtils.buildParam(params)
            api.post("api/user/store", param).toBean(UserBasicInfoBean::class.java)
        }, {
            // The bean parsed by the first block arrives here as it.
            liveData.value = it
        })
    }

}
