/*
 * Sends the chosen gender, plus an invite code when one is given, as a POST to api/user/store and
 * delivers the parsed UserBasicInfoBean to the caller's LiveData. userInfoModify builds the form
 * body, passes it through ParamUtils.buildParam, and runs the request through the base class's
 * launch, whose second block stores the result.
 */
package com.bririlor.user.ui.gender

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 * 性别选择 Repository
 */
class GenderSelectRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 修改用户基本信息
     * @param gender 性别
     * @param inviteCode 邀请码
     */
    fun userInfoModify(gender: Int, inviteCode: String? = null, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            // A LinkedHashMap keeps insertion order, so gender always comes before inviteCode when
            // the map is iterated.
            val body = LinkedHashMap<String, String>()
            body["gender"] = gender.toString()
            // A null or empty invite code adds no key, so only gender is sent.
            if (inviteCode.isNullOrEmpty().not()) {
                body["inviteCode"] = inviteCode!!
            }
            val param = ParamUtils.buildParam(body)
            api.post("api/user/store", param).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
