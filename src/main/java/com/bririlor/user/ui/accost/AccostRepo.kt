/*
 * Posts one accost entry to "api/accost/add" inside the base repository's launch and passes the
 * decoded string response to the caller's LiveData.
 */
package com.bririlor.user.ui.accost

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class AccostRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun submitAccost(content: String?, url: String?,duration:Long?, type: Int, liveData: MutableLiveData<String>) {
        launch({
            getApi()
                .post(
                    "api/accost/add",
                    ParamUtils.buildParam(mutableMapOf<String, String>().apply {
                        // Null content, url or duration are left out of the form, but type is
                        // always sent. For example, null content, a set url, duration 12 and type
                        // 4 give url, duration "12" and type "4".
                        content?.let { put("content", it) }
                        url?.let { put("url", it) }
                        duration?.let { put("duration", it.toString()) }
                        put("type", type.toString())
                    })
                )
                .toBean(String::class.java)
        }, { liveData.value = it })
    }
}
