/*
 * Sends a new phrase to the server for AddOftenTextVM. The first block given to launch builds a
 * one-entry map under "content", wraps it with ParamUtils.buildParam, posts it to api/phrase/add
 * and reads the response as a String. The second block receives that String.
 */
package com.bririlor.service.ui.input

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class AddOftenTextRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun oftenTextAdd(content: String, liveData: MutableLiveData<String>) {
        launch({
            val paramMap = mutableMapOf<String, String>().apply {
                this["content"] = content
            }
            api.post("api/phrase/add", ParamUtils.buildParam(paramMap)).toBean(String::class.java)
        }, {
            // The value is set on the caller's LiveData, which the activity observes to toast and
            // finish.
            liveData.value = it
        })
    }
}
