/*
 * Wraps three lottery endpoints: each method runs a request inside the base class's launch, turns
 * the response into a model class with toBean, and assigns the result to the LiveData that the
 * caller passes in.
 */
package com.bririlor.service.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistory
import com.bririlor.service.model.BlessingWin
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and the error LiveData are only passed on to BaseRepository.
 */
class BlessingRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun lotteryIndex(liveData: MutableLiveData<BlessingBean>) {
        launch({
            api.get("api/lottery/index", ParamUtils.buildParam(mutableMapOf()))
                .toBean<BlessingBean>(BlessingBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun lotteryList(liveData: MutableLiveData<BlessingHistory>) {
        launch({
            api.get("api/lottery/list", ParamUtils.buildParam(mutableMapOf()))
                .toBean<BlessingHistory>(BlessingHistory::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Only this call is a POST, and it sends level and selected as parameters built by ParamUtils,
     * while the other two send an empty parameter map.
     */
    fun lotteryStart(level: String, selected: String, liveData: MutableLiveData<BlessingWin>) {
        launch({
            api.post("api/lottery/start", ParamUtils.buildParam(mutableMapOf(
                "level" to level,
                "selected" to selected,
            ))).toBean<BlessingWin>(BlessingWin::class.java)
        }, {
            liveData.value = it
        })
    }

}
