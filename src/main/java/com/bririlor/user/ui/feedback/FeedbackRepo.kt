/*
 * Wraps the feedback text in a single content parameter and posts it to the addFeedBack endpoint
 * inside the given coroutine scope. The reply is parsed as a String and written to the caller's
 * LiveData. The error LiveData is handed to BaseRepository.
 */
package com.bririlor.user.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class FeedbackRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>):BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 反馈意见
     */
    fun feedback(content: String, liveData: MutableLiveData<String>) {
        launch(
            {
                val map = mutableMapOf(
                    "content" to content
                )
                api.post("api/user/addFeedBack", ParamUtils.buildParam(map))
                    .toBean(String::class.java)
            },
            { liveData.value = it }
        )
    }
}
