/*
 * Exposes the withdrawal screen's three request results as LiveData. Each call is forwarded to
 * WithdrawRepo, which writes its result into the matching LiveData.
 */
package com.bririlor.user.ui.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean

class WithdrawVM : BaseViewModel() {

    /**
     * The repo is created lazily on first use and bound to viewModelScope, so its requests are
     * cancelled when the ViewModel is cleared; it shares this ViewModel's errorLiveData.
     */
    private val repo by lazy { WithdrawRepo(viewModelScope, errorLiveData) }

    // 用户提交提现信息结果
    val liveDataWithDrawResult = MutableLiveData<String>()

    // 用户提现方式
    val liveDataUserWalletBean = MutableLiveData<UserWalletBean>()

    // 用户认证结果数据
    val liveDataRealStatusBean = MutableLiveData<UserQueryRealStatusBean>()

    fun submitWithDraw(
        amountRmb: String,
        flag: Boolean,
        realName: String,
        cardNo: String? = null,
        zhiFuBaoName: String? = null
    ) {
        repo.submitWithDraw(amountRmb, flag, realName, cardNo, zhiFuBaoName, liveDataWithDrawResult)
    }

    fun payWallet() {
        repo.payWallet(liveDataUserWalletBean)
    }

    fun queryAuthStatus() {
        repo.queryAuthStatus(liveDataRealStatusBean)
    }

}
