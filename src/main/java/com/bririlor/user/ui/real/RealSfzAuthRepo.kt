/*
 * Posts three identity-card image URLs to api/user/userIdcard and delivers the parsed SfzBean to
 * the caller's LiveData. The request runs through BaseRepository.launch with the given scope and
 * error LiveData.
 */
package com.bririlor.user.ui.real

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SfzBean
import kotlinx.coroutines.CoroutineScope

class RealSfzAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun authSfzPerson(front_url: String, back_url: String, user_url: String, liveData: MutableLiveData<SfzBean>) {
        launch({
            // The map keys match the parameter names, and ParamUtils turns the map into the
            // request body.
            val body = ParamUtils.buildParam(
                mutableMapOf(
                    "front_url" to front_url,
                    "back_url" to back_url,
                    "user_url" to user_url
                )
            )
            api.post("api/user/userIdcard", body).toBean<SfzBean>(SfzBean::class.java)
        }, {
            // LiveData.value may only be set on the main thread, so this relies on launch calling
            // the success block there.
            liveData.value = it
        })
    }
}
