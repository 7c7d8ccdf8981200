/*
 * Sends the account-deletion request for one uid through BaseRepository.launch, whose first block
 * runs the POST and parses the body as a String, and whose second block stores that String into
 * the caller's LiveData.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class DestroyAccountAffirmRepo( coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    fun destroyAccount(uid:String, liveData: MutableLiveData<String>) {
        launch({
            api.post(
                url = "api/authorizations/delAccount",
                param = ParamUtils.buildParam(mutableMapOf(
                    "uid" to uid,
                ))
            ).toBean(String::class.java)
        }, { liveData.value = it })
    }
}
