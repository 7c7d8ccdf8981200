/*
 * Wraps an order number and pulls the resultStatus, result and memo values out of a string map
 * returned by a payment call. The companion constants are resultStatus codes that callers can
 * compare against.
 */
package com.bririlor.service.model

import android.text.TextUtils

class PayAliResult(val orderNo: String, aliPayResult: Map<String, String>){
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    companion object {
        const val CODE_OK = "9000"
        const val CODE_REPEAT_REQ = "5000"
        const val CODE_ING = "8000"
        const val CODE_FAILED = "4000"
        const val CODE_USER_CANCEL = "6001"
        const val CODE_NET_WORK_ERROR = "6002"
        const val CODE_UNKNOWN = "6004"
    }

    init {
        // Only these three exact keys are copied and all other keys are ignored, so any key
        // missing from the map leaves its property null.
        for (key in aliPayResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = aliPayResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = aliPayResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = aliPayResult[key]
            }
        }
    }

    override fun toString(): String {
        return "PayAliResult(resultStatus=$resultStatus, result=$result, memo=$memo)"
    }
}
