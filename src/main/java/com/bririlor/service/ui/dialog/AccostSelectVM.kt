/*
 * Holds the accost-list LiveData that the dialog observes and forwards load requests to a
 * repository tied to viewModelScope, which cancels them when the ViewModel is cleared.
 */
package com.bririlor.service.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserAccostListBean

class AccostSelectVM : BaseViewModel() {

    /**
     * Built on the first accostList call.
     */
    private val repo by lazy { AccostSelectRepo(viewModelScope,errorLiveData) }

    val liveDataAccostList = MutableLiveData<MutableList<UserAccostListBean>>()

    fun accostList(){
        repo.accostList(liveDataAccostList)
    }

}
