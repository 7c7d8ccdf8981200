/*
 * Logs failed requests while passing every response on with the same content. A non-200 HTTP
 * status is logged with its message and the request path. A 200 response whose body has a content
 * type is read, parsed as ApiResponse and logged when its body code is not HTTP_SUCCESS. Reading
 * the body consumes it, so the text is wrapped in a new body and the response is rebuilt around
 * it; otherwise the original response is returned.
 */
package com.bririlor.service.http

import com.blankj.utilcode.util.GsonUtils
import com.bririlor.service.http.CodeConstant.Companion.HTTP_SUCCESS
import com.bririlor.service.utils.LogServer
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ApiExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val rawResponse = chain.proceed(originRequest)
        var clearUrlRawResponse = rawResponse.newBuilder().build()
        var replaceResp = false
        val originUrl = originRequest.url.toString()
        // Cuts off the base URL prefix and the query string, e.g. base + "api/match/kickOut?id=1"
        // gives "api/match/kickOut"; with no "?" indexOf returns -1, substring throws, and the
        // full URL is used.
        val clearUrl = try{
            originUrl.substring(RetrofitManager.baseUrl().length, originUrl.indexOf("?"))
        }catch (e : Exception){
            originUrl
        }
        if (clearUrlRawResponse.code != 200) {
            LogServer.e("ApiEx服务器层" ,"msg: ${rawResponse.message} , code: ${clearUrlRawResponse.code} , url: $clearUrl")
        } else {
            var resp: ResponseBody? = clearUrlRawResponse.body
            if (clearUrlRawResponse.code == 200 && resp != null) {
                val mediaType = resp.contentType()
                if (mediaType != null) {    // 为null时不输出任何日志
                    try {
                        // string() consumes the one-shot body stream, so the text has to be
                        // rebuilt into a fresh body before the response goes further.
                        val json = resp.string()
                        resp = json.toResponseBody(mediaType)
                        replaceResp = true
                        val apiResponse = GsonUtils.fromJson(json, ApiResponse::class.java)
                        if (apiResponse != null && apiResponse.code != HTTP_SUCCESS) {
                            if (matchLiveApi(clearUrl)) {
                                LogServer.e("ApiEx业务层" ,"msg: ${apiResponse.msg} , code: ${apiResponse.code} , url: $clearUrl")
                            } else {
                                LogServer.e("ApiEx业务层" ,"msg: ${apiResponse.msg} , code: ${apiResponse.code} , url: $clearUrl")
                            }
                        }
                    } catch (e: Exception) {
                        // If parsing fails after the body was read, replaceResp is already true
                        // and the rebuilt body is still returned below.
                        e.printStackTrace()
                        LogServer.e("拦截响应 --- 解析异常 ${e.message}")
                    }
                }
                // The response is rebuilt only when the body was read; otherwise rawResponse still
                // holds its unread body.
                if (replaceResp) {
                    return rawResponse.newBuilder().body(resp).build()
                }
            }
        }
        // Reached for non-200 statuses, null bodies and bodies without a content type.
        return rawResponse
    }

    // 直播模块相关的业务接口
    private fun matchLiveApi(url: String) = when (url) {
        "api/match/queryChannel",
        "api/match/mission",
        "api/mission/queryChannel",
        "api/match/realtimeDeny",
        "api/mission/start",
        "api/match/realtimeCancel",
        "api/match/realtimeIncome",
        "api/match/realtimeEvaluate",
        "api/match/kickOut",
        "api/match/realtimeAsk",
        "api/match/realtimeEnd",
        "api/match/checkChannel",
        "api/match/realtimeSpend",
        "api/match/realtimeStart",
        "api/match/missionAsk",
        "api/match/sysCallAsk",
        "api/mission/ask" -> true
        else -> false
    }

}
