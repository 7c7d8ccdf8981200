package com.bririlor.user.im.conversation

import android.app.Activity
import com.bririlor.service.core.PayCore

/**
 * Starts an Alipay payment for the given order through PayCore and returns its result.
 */
suspend fun payWithAlipay(activity: Activity, orderNo: String, data: String) = PayCore.aliPay(activity, orderNo, data)
