/*
 * Adds a bearer Authorization header from AppManager.token to each request, leaving it out when
 * the token is empty.
 */
package com.bririlor.service.http

import com.bririlor.service.momory.AppManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // 添加token
        val requestBuilder = originRequest.newBuilder()
        AppManager.token.let {
            if (it.isNotEmpty()) {
                // addHeader appends, so any Authorization header already on the request stays as
                // well.
                requestBuilder.addHeader("Authorization", "Bearer $it")
            }
        }
        return chain.proceed(requestBuilder.build())
    }

}
