/*
 * Loads the quick-match mission and hands the parsed bean to a caller-owned LiveData, passing the
 * scope and error LiveData to BaseRepository.
 */
package com.bririlor.user.ui.match

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveQuickMatchBean

import kotlinx.coroutines.CoroutineScope

class QuickMatchRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun mission(liveData: MutableLiveData<LiveQuickMatchBean>) {
        launch({
            // Only the parameters that ParamUtils.buildParam adds are sent, and the body is parsed
            // as LiveQuickMatchBean.
            api.get("api/match/mission",  ParamUtils.buildParam())
                .toBean(LiveQuickMatchBean::class.java)
        }, {
            liveData.value=it
        })
    }
}
