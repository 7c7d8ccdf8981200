/*
 * Points LogUtils at the same log directory that LogAssist uploads from. The e and d calls save
 * each message to file and also print it.
 */
package com.bririlor.service.utils

import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.BuildConfig
import com.bririlor.service.constants.C

object LogServer {
    fun init() {
        LogUtils.getConfig().setDir(C.agoraLogDirPath)
        // Skips one stack frame, so the logged caller is the code that called e or d rather than
        // LogServer itself.
        LogUtils.getConfig().setStackOffset(1)
        LogUtils.getConfig().setConsoleSwitch(BuildConfig.DEBUG)
        LogUtils.getConfig().setSaveDays(10)
        LogUtils.getConfig().setSingleTagSwitch(true)
    }


    fun e(vararg contents: Any) {
        LogUtils.file("=====>", contents)
        LogUtils.e("=====>", contents)
    }

    fun d(vararg contents: Any) {
        LogUtils.file("=====>", contents)
        LogUtils.d("=====>", contents)
    }
}
