/*
 * Publishes community posts: one request for image posts and one for video posts. Each builds a
 * string form map, wraps it with ParamUtils.buildParam and posts it through getApi inside
 * BaseRepository.launch. The String response is handed to the caller's LiveData. Errors go to the
 * errorLiveData given to the base class.
 */
package com.bririlor.user.dynamic.issue

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class DynamicIssueRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    fun dynamicIssue(
        content: String,
        image: List<String>,
        city: String?,
        latitude: String?,
        longitude: String?,
        liveData: MutableLiveData<String>
    ) {
        launch({
            val map = mutableMapOf<String, String>()
            map["content"] = content
            // The image list goes as one field, built by listToString with a comma separator.
            map["image"] = image.listToString(",")

            // Null location values are left out of the map rather than sent as empty strings.
            // Longitude and latitude go under the keys lng and lat.
            city?.let { map["city"] = it } //发布地点
            longitude?.let { map["lng"] = it }
            latitude?.let { map["lat"] = it }
            getApi().post("api/community/store", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, { liveData.value = it })
    }

    fun videoIssue(
        content: String,
        video: String,
        city: String?,
        latitude: String?,
        longitude: String?,
        liveData: MutableLiveData<String>
    ) {
        launch({
            val map = mutableMapOf<String, String>()
            map["content"] = content
            // Only a single video string is sent, not a list.
            map["video"] = video

            city?.let { map["city"] = it } //发布地点
            longitude?.let { map["lng"] = it }
            latitude?.let { map["lat"] = it }
            getApi().post("api/community/postVideo", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, { liveData.value = it })
    }
}
