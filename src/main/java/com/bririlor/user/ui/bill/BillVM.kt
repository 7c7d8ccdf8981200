/*
 * View model that exposes the bill-page LiveData and passes page requests to a lazily built
 * repository.
 */
package com.bririlor.user.ui.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.BillBean

class BillVM : BaseViewModel() {
    /**
     * The repository shares viewModelScope and errorLiveData, so requests end with the view model
     * and their errors reach the activity's error observer.
     */
    private val repo by lazy { BillRepo(viewModelScope,errorLiveData) }
    val liveDataBillList = MutableLiveData<BasePagingBean<BillBean>>()

    /**
     * page defaults to 1, which the first load and refresh both use.
     */
    fun bill(page:Int =1){
        repo.bill(page,liveDataBillList)
    }
}
