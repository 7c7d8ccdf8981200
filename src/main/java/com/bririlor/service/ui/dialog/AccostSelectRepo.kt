/*
 * Loads the active accost list for AccostSelectVM by running the API call through
 * BaseRepository.launch on the supplied scope. The parsed beans are written into the LiveData the
 * caller passes in, and errorLiveData is handed to BaseRepository.
 */
package com.bririlor.service.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserAccostListBean
import kotlinx.coroutines.CoroutineScope

class AccostSelectRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData){

    fun accostList(liveData : MutableLiveData<MutableList<UserAccostListBean>>){
        launch({
            getApi().get<UserAccostListBean>("api/accost/list",ParamUtils.buildParam(mutableMapOf("status" to "1"))).toList(UserAccostListBean::class.java)
        },{
            // Copies the result into a new mutable list to match the LiveData's element type.
            liveData.value = it.toMutableList()
        })
    }


}
