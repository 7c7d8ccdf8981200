package com.bririlor.service.http

/*
* 基础错误码
* 通用的请求错误码
*/
class CodeConstant {
    /**
     * Compared with ApiResponse.code, the code field in the JSON body. The HTTP status is checked
     * separately.
     */
    companion object {
        const val HTTP_SUCCESS = 200     //请求成功
        const val ERROR_CODE_UNKNOWN = -1    //未知错误
        const val ERROR_TOKEN_INVALIDATION = -1000  // token失效
        const val ERROR_COMMON_CODE = -1100  // 通用错误码
        const val ERROR_PIC_CODE = -800  // 验证码
        const val ERROR_NOT_MONEY_CODE = -1200  // 金额不足
        const val ERROR_BLOCK_CODE = -2000  // 主动操作被拦截
        const val AUTH_STATUS_UNVERIFIED = -2300  // 实名认证
        const val NEED_PASSWORD = 900  // 需要密码

        /**
         * Created locally by ApiResponse when a success code arrives without data.
         */
        const val ERROR_DATA_NULL = -12  // 数据异常
        const val ERROR_LOCAL = -11
    }
}
