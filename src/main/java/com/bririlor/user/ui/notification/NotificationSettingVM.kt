/*
 * ViewModel that lazily builds a repository bound to viewModelScope and the inherited
 * errorLiveData.
 */
package com.bririlor.user.ui.notification

import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel

class NotificationSettingVM: BaseViewModel() {
    private val repo: NotificationSettingRepo by lazy { NotificationSettingRepo(viewModelScope, errorLiveData) }

}
