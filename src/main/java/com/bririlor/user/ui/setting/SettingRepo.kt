/*
 * Wraps four setting-screen endpoints, each passed to the base class's launch as a request block
 * and a result block. Three write the parsed bean into a LiveData the caller supplies; the
 * activation call only logs.
 */
package com.bririlor.user.ui.setting

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.UserCenterInfoBean
import kotlinx.coroutines.CoroutineScope

class SettingRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun appConfigs(
        liveData: MutableLiveData<AppConfigs>
    ) {
        launch({
            val params = ParamUtils.buildParam()
            api.get("api/common/getConfigs", params)
                .toBean<AppConfigs>()
        }, { liveData.value = it })
    }

    fun info(
        liveData: MutableLiveData<UserCenterInfoBean>
    ) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/account/index", param)
                .toBean<UserCenterInfoBean>()
        }, { liveData.value = it })
    }

    fun setHarass(type: String,
        liveData: MutableLiveData<String>
    ) {
        launch({
            // Only this call passes a map to buildParam, carrying the caller's type under the key
            // "type"; it is also the only POST.
            val param = ParamUtils.buildParam(mutableMapOf("type" to type))
            api.post("api/vip/setHarass", param)
                .toBean<String>()
        }, { liveData.value = it })
    }

    fun activationStatistics(
    ) {
        // The parsed string is discarded and success writes just an info log, so the caller cannot
        // observe the outcome.
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/common/active", param)
                .toBean<String>()
        }, {Log.i("xxx","activationStatistics: ")  })
    }
}
