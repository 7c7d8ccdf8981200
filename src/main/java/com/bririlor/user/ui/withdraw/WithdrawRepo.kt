/*
 * Sends the withdrawal, wallet and verification-status requests on the caller's coroutine scope,
 * and hands the shared error LiveData to BaseRepository. Each method builds its parameters with
 * ParamUtils, calls the api inside launch, and decodes the response with toBean. It then writes
 * the decoded result into the LiveData the caller passed in, so results reach observers only
 * through those LiveData objects.
 */
package com.bririlor.user.ui.withdraw

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean

import kotlinx.coroutines.CoroutineScope

class WithdrawRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 用户提交提现申请
     */
    fun submitWithDraw(
        amountRmb: String,
        flag: Boolean,
        realName: String,
        cardNo: String? = null,
        zhiFuBaoName: String? = null,
        liveData: MutableLiveData<String>
    ) {
        // The value returned by the first block arrives as `it` in the second block, which assigns
        // it directly to liveData.value; LiveData only allows that assignment on the main thread.
        launch({
            val paramPre = mutableMapOf<String, String>()
            paramPre["amountRmb"] = amountRmb
            paramPre["realName"] = realName
            // Null optional fields are left out of the map rather than sent. For example, with
            // only zhiFuBaoName given, the map holds just amountRmb, realName and zhiFuBaoName.
            if (cardNo != null) paramPre["cardNo"] = cardNo
            if (zhiFuBaoName != null) paramPre["zhiFuBaoName"] = zhiFuBaoName
            val param = ParamUtils.buildParam(paramPre)
            // flag 为 true 时走邀请提现接口
            if (flag) {
                api.post("api/invite/withdraw", param).toBean<String>()
            } else {
                api.post("api/user/withDraw", param).toBean<String>()
            }
        }, {
            liveData.value = it
        })
    }

    /**
     * 获取用户钱包信息
     */
    fun payWallet(liveData: MutableLiveData<UserWalletBean>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/pay/wallet", param).toBean<UserWalletBean>()
        }, {
            liveData.value = it
        })
    }

    /**
     * 获取用户认证状态
     */
    fun queryAuthStatus(liveData: MutableLiveData<UserQueryRealStatusBean>) {
        launch({
            val param = ParamUtils.buildParam()
            api.get("api/userverify/index", param).toBean<UserQueryRealStatusBean>()
        }, {
            liveData.value = it
        })
    }
}
