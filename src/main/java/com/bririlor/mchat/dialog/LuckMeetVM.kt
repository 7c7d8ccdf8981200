/*
 * Exposes the strike-up requests to the UI. Each method forwards to a lazily built repository that
 * uses viewModelScope and shares errorLiveData, and the UI observes the matching LiveData for the
 * result.
 */
package com.bririlor.mchat.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.LuckMeetBean

class LuckMeetVM : BaseViewModel() {
    private val repo: LuckMeetRepo by lazy {
        LuckMeetRepo(viewModelScope, errorLiveData)
    }
    val liveDataLuckMeet = MutableLiveData<List<LuckMeetBean>>()
    fun luckMeet() {
        repo.luckMeet(liveDataLuckMeet)
    }

    val liveDataDailyStrikeupNew = MutableLiveData<String>()
    fun dailyStrikeupNew(toUids: String) {
        repo.dailyStrikeupNew(toUids, liveDataDailyStrikeupNew)
    }
}
