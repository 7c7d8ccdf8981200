/*
 * Wraps the three evaluate-screen HTTP calls. Each method builds its parameter map, runs the
 * request through the base class's launch on the given scope, and converts the body with toBean.
 * It then puts the result into the LiveData the caller passed in. The errorLiveData given to the
 * constructor goes to the base class, and the view model and activity observe the same instance.
 */
package com.bririlor.live.ui.evaluate

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeIncomeBean
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

class EvaluateRepo(
        coroutineScope: CoroutineScope,
        errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun userBasicInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            val map = mutableMapOf("uid" to userId)
            // The user whose profile is wanted is sent under the key "uid".
            api.get("api/user/index", ParamUtils.buildParam(map)).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun realtimeEvaluate(chName: String, toUid: String, type: String, tagIds: String, liveData: MutableLiveData<String>) {
        launch({
            val map = mutableMapOf<String, String>(
                    "chName" to chName,
                    "toUid" to toUid,
                    "type" to type,
                    "tagIds" to tagIds
            )
            // The body is read as a plain string, which the activity shows to the user as-is.
            api.post("api/match/realtimeEvaluate", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun realtimeIncome(chName: String, toUid: String, liveData: MutableLiveData<LiveRealTimeIncomeBean>) {
        launch({
            val map = mutableMapOf<String, String>(
                    "chName" to chName,
                    "toUid" to toUid
            )
            api.post("api/match/realtimeIncome", ParamUtils.buildParam(map)).toBean(LiveRealTimeIncomeBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
