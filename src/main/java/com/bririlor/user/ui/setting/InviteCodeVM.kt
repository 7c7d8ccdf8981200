/*
 * Gives the UI an invite-code submit action; results land in liveDataModifyInfo, and failures go
 * to the errorLiveData passed into the repository.
 */
package com.bririlor.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserBasicInfoBean

class InviteCodeVM : BaseViewModel() {
    /**
     * Built lazily on the first submit and tied to viewModelScope, so pending requests end with
     * the ViewModel.
     */
    private val repo by lazy { InviteCodeRepo(viewModelScope, errorLiveData) }
    val liveDataModifyInfo = MutableLiveData<UserBasicInfoBean>()

    /**
     * @param inviteCode 邀请码，为空时不提交
     */
    fun submitModifyUserInfo(
        inviteCode: String? = null,
    ) {
        repo.userInfoModify(inviteCode, liveDataModifyInfo)
    }
}
