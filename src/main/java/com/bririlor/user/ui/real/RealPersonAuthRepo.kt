/*
 * Submits an image reference for a face comparison: authRealPerson posts it to compareFaceVerify
 * and sets the parsed result on the given LiveData.
 */
package com.bririlor.user.ui.real

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRealPersonAuthResultBean

import kotlinx.coroutines.CoroutineScope

class RealPersonAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    fun authRealPerson(url: String, liveData: MutableLiveData<UserRealPersonAuthResultBean>) {
        launch({
            val map: MutableMap<String, String?> = mutableMapOf()
            // The url is sent unchanged under the key image, and ParamUtils.buildParam builds the
            // final request parameters.
            map["image"] = url
            val param = ParamUtils.buildParam(map)
            val post = api.post("api/userverify/compareFaceVerify", param)
            post.toBean(UserRealPersonAuthResultBean::class.java)
        }, {
            // Assigning value requires the main thread.
            liveData.value = it
        })
    }

}
