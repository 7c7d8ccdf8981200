/*
 * Exposes the gender submission to the UI. submitModifyUserInfo forwards to a repository that is
 * created lazily on viewModelScope and the base errorLiveData. The response lands in
 * liveDataModifyInfo for observers.
 */
package com.bririlor.user.ui.gender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserBasicInfoBean

/**
 * 性别选择 ViewModel
 */
class GenderSelectVM : BaseViewModel() {
    private val repo: GenderSelectRepo by lazy {
        GenderSelectRepo(viewModelScope, errorLiveData)
    }
    val liveDataModifyInfo: MutableLiveData<UserBasicInfoBean> = MutableLiveData()

    fun submitModifyUserInfo(gender: Int, inviteCode: String? = null) {
        repo.userInfoModify(gender, inviteCode, liveDataModifyInfo)
    }
}
