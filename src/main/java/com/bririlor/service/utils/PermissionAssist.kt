/*
 * Requests runtime permissions through Blankj PermissionUtils. It first picks which rationale
 * listener, if any, goes with the request, then hands the result to singleCallback.
 */
package com.bririlor.service.utils

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

object PermissionAssist {

    var switchFlag = false
    fun permission(
        customOnRationaleListener: PermissionUtils.OnRationaleListener? = null,
        singleCallback: PermissionUtils.SingleCallback,
        vararg permissions: String
    ) {
        // Fallback listener that re-requests right away without showing the user any explanation.
        val defaultOnRationaleListener = PermissionUtils.OnRationaleListener { _, shouldRequest ->
            shouldRequest.again(true)
        }
        // build type is fixed at compile time
        val onRationaleListener: PermissionUtils.OnRationaleListener? =
            if ("debug" == "1") {
                if (customOnRationaleListener != null) {
                    customOnRationaleListener
                } else {
                    defaultOnRationaleListener
                }
            } else if ("debug" == "2") {
                val app = Utils.getApp()
                // In this branch the rationale step is dropped when isVivo returns true; otherwise
                // a custom listener takes precedence over the default.
                if (isVivo(app)) {
                    null
                } else {
                    if (customOnRationaleListener != null) {
                        customOnRationaleListener
                    } else {
                        defaultOnRationaleListener
                    }
                }
            } else {
                // A null listener means PermissionUtils shows the system prompt without running
                // any rationale step first.
                null
            }
        PermissionUtils.permission(*permissions)
            .rationale(onRationaleListener)
            .callback(singleCallback)
            .request()
    }
}
