/*
 * Holds the user result for the screen and builds its repository lazily. The repository gets
 * viewModelScope, so its requests end when this ViewModel is cleared, and the base errorLiveData.
 */
package com.bririlor.mchat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.ConversationUserBean

class ListTestVM :BaseViewModel(){
    private val repo by lazy {
        ListTestRepo(viewModelScope,errorLiveData)
    }
    val liveDataUserInfo = MutableLiveData<ConversationUserBean>()
    fun getUserInfo(targetId: String) {
        repo.getUserInfo(targetId,liveDataUserInfo)
    }
}
