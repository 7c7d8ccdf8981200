/*
 * Fetches the hobby tag list with a GET to api/tags/HobbyTagsList, using ParamUtils.buildParam()
 * called without a body. The response is parsed as a list of UserHobbyBean and delivered to the
 * caller's LiveData through the base class's launch.
 */
package com.bririlor.user.ui.hobby

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserHobbyBean
import kotlinx.coroutines.CoroutineScope

/**
 * 兴趣选择 Repository
 */
class SelectHobbyRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 获取兴趣
     */
    fun hobby(liveData: MutableLiveData<List<UserHobbyBean>>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/tags/HobbyTagsList", param).toList(UserHobbyBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
