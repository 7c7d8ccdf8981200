/*
 * Its share() has a lazily created WebViewRepo, bound to viewModelScope and errorLiveData, fill
 * liveDataShare.
 */
package com.bririlor.service.ui.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class WebViewVM : BaseViewModel() {
    private val repo by lazy { WebViewRepo(viewModelScope, errorLiveData) }
    val liveDataShare = MutableLiveData<String?>()
    fun share() {
        repo.share(liveDataShare)
    }
}
