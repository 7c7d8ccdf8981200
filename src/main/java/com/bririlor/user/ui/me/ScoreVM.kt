/*
 * Holds the score list LiveData and starts its request through ScoreRepo.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.ScoreBean

class ScoreVM : BaseViewModel() {
    /**
     * Built lazily on viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    private val repo by lazy { ScoreRepo(viewModelScope, errorLiveData) }
    val liveDataScore = MutableLiveData<MutableList<ScoreBean>>()

    fun score() {
        repo.score(liveDataScore)
    }
}
