/*
 * Shows short or long toasts through the blankj ToastUtils.
 */
package com.bririlor.service.utils

import android.text.TextUtils

class ToastUtils {
    companion object {
        fun showShort(msg: String?) {
            // Null or empty text is ignored so no blank toast appears; the Int overloads pass the
            // number on as a string resource ID.
            if (TextUtils.isEmpty(msg ?: "")) {
                return
            }
            com.blankj.utilcode.util.ToastUtils.showShort(msg?:"")
        }

        fun showShort(msg: Int) {
            com.blankj.utilcode.util.ToastUtils.showShort(msg)
        }

        fun showLong(msg: String?) {
            if (TextUtils.isEmpty(msg?:"")) {
                return
            }
            com.blankj.utilcode.util.ToastUtils.showLong(msg?:"")
        }

        fun showLong(msg: Int) {
            com.blankj.utilcode.util.ToastUtils.showLong(msg)
        }
    }
}
