/*
 * Forwards ranking queries to a lazily built RankingRepo that shares this ViewModel's scope and
 * error LiveData.
 */
package com.bririlor.service.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.RankingBean
import com.bririlor.service.repo.RankingRepo

class RankingVm: BaseViewModel() {

    val repo:RankingRepo by lazy {
        RankingRepo(viewModelScope,errorLiveData)
    }

    val liveDataRankInfo = MutableLiveData<RankingBean>()

    /**
     * time and type reach the repository unchecked.
     */
    fun rankInfo(time:String,type:String){
        repo.rankInfo(time,type,liveDataRankInfo)
    }
}
