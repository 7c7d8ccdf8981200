/*
 * Posts one video to the community video endpoint and delivers the server's string reply into the
 * LiveData the caller passes in. The request is run through BaseRepository.launch in the given
 * coroutine scope, and errorLiveData is handed to the base class.
 */
package com.bririlor.user.smallvideo.issue

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class VideoIssueRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun videoIssue(
        video: String,
        city: String?,
        latitude: String?,
        longitude: String?,
        liveData: MutableLiveData<String>
    ) {
        launch(
            {
                // "video" is always present, while city, lng and lat are added only when not null,
                // so a missing value drops the key rather than sending an empty one. For example,
                // with a null city and both coordinates given, the map holds video, lng and lat.
                val paramsMap = mutableMapOf<String, String>()
                paramsMap["video"] = video
                city?.let {
                    paramsMap["city"] = city
                }
                longitude?.let {
                    paramsMap["lng"] = longitude
                }
                latitude?.let {
                    paramsMap["lat"] = latitude
                }
                val params = ParamUtils.buildParam(paramsMap)
                api.post<String>("api/community/postVideo", params)
                    .toBean(String::class.java)
            },
            success = {
                liveData.value = it
            })
    }
}
