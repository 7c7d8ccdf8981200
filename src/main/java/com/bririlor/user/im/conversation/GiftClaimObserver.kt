package com.bririlor.user.im.conversation

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.utils.LogServer

/**
 * Logs the claim result as JSON, which throws unless it is a String, then toasts that the gift
 * reached the backpack.
 */
class GiftClaimObserver<T> : Observer<Any?> {
    override fun onChanged(it: Any?) {
        LogServer.e(GsonUtils.toJson(it as String))
        ToastUtils.showShort("领取成功,礼物已发送到背包")
    }
}
