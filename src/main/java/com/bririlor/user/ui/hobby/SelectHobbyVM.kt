/*
 * Gives the UI a hobby() trigger that loads tags through a lazily created repository tied to
 * viewModelScope. The loaded tags are published in liveDataHobby.
 */
package com.bririlor.user.ui.hobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserHobbyBean

/**
 * 兴趣选择 ViewModel
 */
class SelectHobbyVM : BaseViewModel() {
    private val repo: SelectHobbyRepo by lazy {
        SelectHobbyRepo(viewModelScope, errorLiveData)
    }
    val liveDataHobby: MutableLiveData<List<UserHobbyBean>> = MutableLiveData()

    fun hobby() {
        repo.hobby(liveDataHobby)
    }
}
