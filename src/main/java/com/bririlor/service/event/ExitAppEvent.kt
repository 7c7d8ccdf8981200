/*
 * Reports why the user is being logged out, as one of the companion codes 0 to 5 plus a message.
 */
package com.bririlor.service.event

data class ExitAppEvent(val code: Int, val msg: String) {
    companion object {
        const val codeSwitchAccount = 0//切换账号
        const val codeRemoteLogin = 1//异地登录
        const val codeDestroyAccount = 2//账号注销
        const val codeAccountBlocked = 3//账号封停
        const val codeImTokenAbnormal = 4//IM token异常
        const val codeAccountError = 5//账号异常
    }
}
