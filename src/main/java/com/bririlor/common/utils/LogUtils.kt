package com.bririlor.common.utils

import android.util.Log

object LogUtils {
    private const val TAG = "MChat"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
