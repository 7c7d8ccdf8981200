/*
 * Holds the reward result for the gift bag dialog and starts the request through a repository.
 */
package com.bririlor.mchat.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class NewPersonGiftBagVM : BaseViewModel() {
    /**
     * The repository is created on first use and shares viewModelScope and errorLiveData.
     */
    private val repo by lazy { NewPersonGiftBagRepo(viewModelScope, errorLiveData) }
    val liveDataNewerReward = MutableLiveData<String>()

    fun newerReward() {
        repo.newerReward(liveDataNewerReward)
    }
}
