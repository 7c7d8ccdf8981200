/*
 * Connects the activity to FeedbackRepo. The repo is built lazily on viewModelScope, so requests
 * are cancelled when the ViewModel is cleared, and replies arrive in liveDataResult.
 */
package com.bririlor.user.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class FeedbackVM : BaseViewModel() {

    private val repo by lazy { FeedbackRepo(viewModelScope, errorLiveData) }
    val liveDataResult = MutableLiveData<String>()

    fun feedback(content: String) {
        repo.feedback(content, liveDataResult)
    }
}
