/*
 * Requests ranking data for a given time and type with a GET call inside the inherited launch
 * helper, then hands the parsed RankingBean to the caller's LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RankingBean
import kotlinx.coroutines.CoroutineScope

class RankingRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun rankInfo(time:String,type:String, liveData: MutableLiveData<RankingBean>) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf("time" to time,"type" to type))
            api.get("api/rank/info", param).toBean(RankingBean::class.java)
        }
            , {
                // Receives the bean the block above returns; no error callback is passed to launch
                // here.
                liveData.value = it
            })
    }

}
