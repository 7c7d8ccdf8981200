/*
 * Reads and sets the TV wall through BaseRepository's launch, pairing each request block with a
 * callback that stores the parsed result in the caller's LiveData.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.TvWallBean
import kotlinx.coroutines.CoroutineScope

class TvWallRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    //获取电视墙
    fun propWall(liveData: MutableLiveData<TvWallBean>, error: (suspend (e: ApiException) -> Unit)?) {
        launch({
            val param = ParamUtils.buildParam(mutableMapOf<String, String>())
            api.get("api/props/propWall", param).toBean(TvWallBean::class.java)
        }, {
            liveData.value = it
        }, error)
    }

    //设置电视墙
    fun setPropWall(type: Int, liveData: MutableLiveData<String>, error: (suspend (e: ApiException) -> Unit)?) {
        launch({
            val map = mutableMapOf<String, String>()
            // The parameter map holds only strings, so the Int type is sent as its decimal text,
            // for example 2 becomes "2".
            map["type"] = type.toString()
            val param = ParamUtils.buildParam(map)
            // The response body is parsed as a plain String and handed to the caller's LiveData.
            api.post("api/props/setPropWall", param).toBean(String::class.java)
        }, {
            liveData.value = it
        }, error)
    }
}
