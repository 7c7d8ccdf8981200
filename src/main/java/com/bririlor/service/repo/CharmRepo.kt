/*
 * Fetches the charm index with a GET and publishes the decoded CharmBean to a LiveData supplied by
 * the caller. The coroutine scope and error LiveData go to BaseRepository, whose launch takes a
 * request block and a second block that receives that block's result as it.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.CharmBean
import kotlinx.coroutines.CoroutineScope

class CharmRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {
    fun charmIndex(liveData: MutableLiveData<CharmBean>) {
        launch(
            {
                // No fields are sent, but the empty map still goes through buildParam.
                val param = ParamUtils.buildParam(mutableMapOf())
                api.get("api/charm/index", param)
                    .toBean(CharmBean::class.java)
            },
            {
                liveData.value = it
            }
        )
    }
}
