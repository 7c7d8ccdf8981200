/*
 * Loads the accost list and deletes single accost entries over HTTP, writing each result into a
 * LiveData the caller passes in. Each method hands a request block and a success block to the
 * inherited launch, and only the success block touches the LiveData.
 */
package com.bririlor.user.ui.accost

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserAccostListBean
import kotlinx.coroutines.CoroutineScope

class AccostSettingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    fun accostList(liveData: MutableLiveData<List<UserAccostListBean>>) {
        launch({
            getApi().get("api/accost/list", ParamUtils.buildParam()).toList(UserAccostListBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun deleteAccost(id: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launch({
            getApi().post("api/accost/del", ParamUtils.buildParam(mutableMapOf("id" to id))).toBean(String::class.java)
        }, {
            // Pairs the caller's row position with the server's string reply, so an observer can
            // match the delete result to a list row.
            liveData.value = RcvPositionAnyBean(position, it.toString())
        })
    }
}
