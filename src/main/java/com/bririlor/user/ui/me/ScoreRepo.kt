/*
 * Requests the performance list and publishes it into LiveData supplied by the caller.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.ScoreBean
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class ScoreRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun score(liveData: MutableLiveData<MutableList<ScoreBean>>) {
        // The first block fetches and parses the ScoreBean list, and the second receives its
        // result and stores a mutable copy.
        launch({
            api.get("api/account/performance", ParamUtils.buildParam())
                .toList(ScoreBean::class.java)
        }, {
            liveData.value = it.toMutableList()
        })
    }
}
