package com.bririlor.service.http

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * @Desc: Retrofit接口
 */
interface ApiService {

    /**
     * The result is not ApiResponse, so no code check or ApiException applies to it.
     */
    @GET
    suspend fun get(@Url url:String):Any

    /**
     * Get请求
     */
    @GET
    suspend operator fun get(@Url url:String, @QueryMap param: Map<String, String>): ApiResponse

    /**
     * Post请求
     */
    @POST
    suspend fun post(@Url url:String, @QueryMap param: Map<String, String>): ApiResponse

    /**
     * Forms for callers that name the expected data type, api.get<T>(url, param): T is not used and
     * tag is left null, so the request is the same as above.
     */
    @GET
    suspend fun <T> get(@Url url:String, @QueryMap param: Map<String, String>, @Tag tag: Any? = null): ApiResponse

    @POST
    suspend fun <T> post(@Url url:String, @QueryMap param: Map<String, String>, @Tag tag: Any? = null): ApiResponse

    /**
     *
     * 获取oss的token
     */
    @GET("api/common/getStsToken")
    fun aliossToken(@QueryMap param: Map<String, String>): Call<ApiResponse>
}

