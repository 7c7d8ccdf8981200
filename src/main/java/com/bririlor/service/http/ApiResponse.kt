/*
 * Holds the JSON envelope of code, message and raw data, and converts data only after apiException
 * clears it. Each accessor evaluates apiException first and throws it when non-null, so callers
 * get either converted data or an ApiException. The getter also posts LiveBus events for token
 * expiry and unverified identity; because it is computed on every access, those events are posted
 * again each time it is read.
 */
package com.bririlor.service.http

import com.google.gson.JsonElement
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.UnAuthEvent
import com.bririlor.service.http.CodeConstant.Companion.AUTH_STATUS_UNVERIFIED
import com.bririlor.service.http.CodeConstant.Companion.ERROR_COMMON_CODE
import com.bririlor.service.http.CodeConstant.Companion.ERROR_DATA_NULL
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE
import com.bririlor.service.http.CodeConstant.Companion.ERROR_TOKEN_INVALIDATION
import com.bririlor.service.http.CodeConstant.Companion.HTTP_SUCCESS
import com.bririlor.service.http.CodeConstant.Companion.NEED_PASSWORD
import com.bririlor.service.utils.fromJson
import com.bririlor.service.utils.fromJsonList
import com.bririlor.service.utils.fromJsonToListModel

/**
 * @Desc:  api响应数据
 */
class ApiResponse constructor(
    val code: Int,
    val msg: String?,
    val data: JsonElement?
) {

    @Throws(ApiException::class)
    fun <T> toBean(type: Class<T>): T {
        // Read once into a local so the getter, and any event it posts, runs only once per call.
        val apiException = apiException
        if (apiException != null) {
            throw apiException
        }
        // Reached for HTTP_SUCCESS with data, and for NEED_PASSWORD and AUTH_STATUS_UNVERIFIED,
        // where data may be null.
        return data.fromJson(type)
    }

    inline fun <reified T> toBean(): T = toBean(T::class.java)

    fun <T> toList(type: Class<T>): List<T> {
        val apiException = apiException
        if (apiException != null) {
            throw apiException
        }
        return data.fromJsonList(type)
    }


    inline fun <reified T> toListModel(): T {
        val apiException = apiException
        if (apiException != null) {
            throw apiException
        }
        return data.fromJsonToListModel<T>()
    }


    /**
     * 根据返回状态码 判断返回结果所处的场景
     */
    val apiException: ApiException?
        get() = when (code) {
            // A success code with null data is turned into a local ERROR_DATA_NULL error.
            HTTP_SUCCESS -> {
                // 响应成功
                if (data != null) {
                    // data 不为空
                    null
                } else ApiException("数据异常", ERROR_DATA_NULL) // data 为空 没有数据
            }
            NEED_PASSWORD -> {
                // 需要密码
                null
            }
            ERROR_NOT_MONEY_CODE -> {
                //金额不足这个场景比较特殊 code需要的是服务器原值
                ApiException(msg ?: "", code)
            }
            ERROR_COMMON_CODE -> {
                //通用错误
                ApiException(msg ?: "", code)
            }
            ERROR_TOKEN_INVALIDATION -> {
                // token失效，发送退出事件
                LiveBus.get("exit_app").post(ExitAppEvent(code, msg ?: "token 过期，请重新登录"))
                // The event is posted before the exception is returned, so it fires even if the
                // caller catches the exception.
                ApiException(msg ?: "token过期，请重新登录", code)
            }
            AUTH_STATUS_UNVERIFIED -> {
                // Returns null after posting, so conversion still goes ahead for this code.
                LiveBus.get("un_anuth").post(UnAuthEvent(""))
                null
            }
            else -> {
                // 其他错误码
                ApiException(msg ?: "", code)
            }
        }


}
