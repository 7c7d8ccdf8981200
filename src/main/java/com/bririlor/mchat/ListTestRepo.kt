/*
 * Fetches a user's profile for the ViewModel. Its launch call takes two blocks: one posts the uid
 * to the endpoint and converts the reply to ConversationUserBean, and one stores that result in
 * the caller's LiveData.
 */
package com.bririlor.mchat

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.ConversationUserBean

import kotlinx.coroutines.CoroutineScope

class ListTestRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>):
    BaseRepository(coroutineScope,errorLiveData){
    fun getUserInfo(targetId: String, liveData: MutableLiveData<ConversationUserBean>) {
        launch({
            val map = mutableMapOf("uid" to targetId)
            api.post("api/im/getUserInfo", ParamUtils.buildParam(map)).toBean(
                ConversationUserBean::class.java)
        }
            , {
                // setValue is used, so this block must run on the main thread.
                liveData.value = it
            })
    }
}
