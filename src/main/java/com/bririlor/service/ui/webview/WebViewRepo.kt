/*
 * Sends a GET to api/common/reportShare with the common parameters and writes the String result
 * into the caller's LiveData. BaseRepository's launch runs it in the given coroutine scope.
 */
package com.bririlor.service.ui.webview

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class WebViewRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    fun share(liveData: MutableLiveData<String?>) {
        launch({ api.get("api/common/reportShare", ParamUtils.buildParam()).toBean(String::class.java) }, {
            liveData.value = it
        })
    }
}
