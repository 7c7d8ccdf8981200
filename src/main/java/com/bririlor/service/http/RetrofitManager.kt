package com.bririlor.service.http

import com.bririlor.service.constants.C
import com.bririlor.service.utils.SpUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API services. The base URL is read on each call: the debug URL that
 * InputBaseUrlDialog saves, else C.BASE_URL.
 */
class RetrofitManager {
    companion object {
        private val client by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(ApiExceptionInterceptor())
                .build()
        }

        fun baseUrl(): String {
            val url = SpUtils.decodeString(C.SP.IS_DEV_BE_BUG_BASE_URL, "")
            // Retrofit needs the base URL to end in "/".
            return if (url.isNullOrEmpty()) C.BASE_URL else url.trimEnd('/') + "/"
        }

        fun <T> getApiService(service: Class<T>): T = Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
