/*
 * Holds the add-phrase result LiveData and forwards requests to a lazily built repo. That repo
 * shares viewModelScope and the base errorLiveData with this ViewModel.
 */
package com.bririlor.service.ui.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class AddOftenTextVM : BaseViewModel() {
    private val repo: AddOftenTextRepo by lazy {
        AddOftenTextRepo(viewModelScope, errorLiveData)
    }

    val liveDataOftenTextAdd = MutableLiveData<String>()

    fun oftenTextAdd(content: String){
        repo.oftenTextAdd(content, liveDataOftenTextAdd)
    }
}
