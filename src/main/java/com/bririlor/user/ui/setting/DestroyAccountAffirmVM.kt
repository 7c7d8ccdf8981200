/*
 * Holds the deletion-result LiveData and forwards calls to a repository built lazily on
 * viewModelScope, which shares this ViewModel's errorLiveData.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class DestroyAccountAffirmVM : BaseViewModel() {

    private val repo by lazy { DestroyAccountAffirmRepo(viewModelScope, errorLiveData) }

    val liveDataDestroyAccountResult: MutableLiveData<String> = MutableLiveData()

    fun destroyAccount(uid:String){
        repo.destroyAccount(uid,liveDataDestroyAccountResult)
    }
}
