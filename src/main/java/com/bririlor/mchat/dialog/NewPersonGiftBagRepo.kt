/*
 * Posts the new-user reward request through BaseRepository's launch and puts the String result
 * into the given liveData; errorLiveData is handed on to BaseRepository.
 */
package com.bririlor.mchat.dialog

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class NewPersonGiftBagRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun newerReward(liveData: MutableLiveData<String>) {
        launch({
            api.post("api/user/newerReward", ParamUtils.buildParam()).toBean<String>(String::class.java)
        }, {
            liveData.value = it
        })
    }
}
