/*
 * Loads daily strike-up candidates and sends a strike-up to chosen users over HTTP. Each call
 * hands the base class's launch a request lambda and a result lambda. The result lambda writes the
 * request's value into LiveData that the caller owns, so the view model holds the state, not this
 * class.
 */
package com.bririlor.mchat.dialog

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LuckMeetBean
import kotlinx.coroutines.CoroutineScope

class LuckMeetRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun luckMeet(liveData: MutableLiveData<List<LuckMeetBean>>) {
        launch(
            {
                return@launch getApi()["api/im/getDailyStrikeup", ParamUtils.buildParam()].toList(
                    LuckMeetBean::class.java!!
                )
            }, {
                liveData.value = it
            }
        )
    }

    fun dailyStrikeupNew(toUids: String, liveData: MutableLiveData<String>) {
        launch(
            {
                // toUids is sent as one string, unchanged, so splitting or joining user ids is up
                // to the caller.
                val p = mutableMapOf<String, String>()
                p["toUids"] = toUids
                val param = ParamUtils.buildParam(p)

                return@launch getApi().post("api/im/dailyStrikeupNew", param).toBean(String::class.java!!)
            }, {
                liveData.value = it
            }
        )
    }
}
