/*
 * Runs a suspend request on the IO dispatcher inside the caller's coroutine scope. A result goes
 * to the success callback. Any failure is turned into an ApiException, passed to the optional
 * error callback and then posted to errorLiveData. The ApiService instance is built once and
 * reused. listToString and toMap flatten lists and objects into strings and string maps.
 */
package com.bririlor.service.base

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiService
import com.bririlor.service.http.RetrofitManager
import com.bririlor.service.utils.DateUtil
import java.lang.reflect.Modifier
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

open class BaseRepository(private val coroutineScope: CoroutineScope, protected val errorLiveData: MutableLiveData<ApiException>) {
    val api by lazy {
        return@lazy RetrofitManager.getApiService(ApiService::class.java)
    }
    /**
     * A plain getApi would clash on the JVM with the property getter of api, so it is exported as
     * apiService.
     */
    @JvmName("apiService") fun getApi() = api

    protected fun <T> launch(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            // Only block runs on IO, while success and error run on the scope's own dispatcher;
            // runCatching also catches cancellation.
            val result = runCatching { withContext(Dispatchers.IO) { block() } }
            result.onSuccess {
                runCatching {
                    success(it)
                }.onFailure { exception ->
                    exception.printStackTrace()
                    // Whatever success throws is reported with code -1 and a fixed message, never
                    // mapped through getApiException.
                    val apiException  = ApiException("数据异常", -1)
                    error?.invoke(apiException)
                    // Assigning value is LiveData.setValue, which must run on the main thread, so
                    // the scope needs a main dispatcher.
                    errorLiveData.value = apiException
                }
            }.onFailure { e: Throwable? ->
                e?.printStackTrace() ?: return@launch
                val apiException = getApiException(e)
                error?.invoke(apiException)
                errorLiveData.value = apiException
            }
        }
    }


    /**
     * 根据异常返回对应的异常处理
     *
     * @param e 异常
     * @return 对应的异常处理 ApiException
     */
    internal fun getApiException(e: Throwable): ApiException {
        // The first matching branch wins, and network failures all share code -100.
        return when (e) {
            is UnknownHostException -> {
                ApiException("网络异常，请检查网络", -100)
            }
            // Before SocketException, which ConnectException extends.
            is ConnectException -> {
                ApiException("无法连接服务器", -100)
            }
            is SocketException -> {
                ApiException("网络异常，请检查网络手机是否可以上网", -100)
            }
            is JSONException -> {
                ApiException("数据异常", -100)
            }
            is SocketTimeoutException -> {
                ApiException("连接超时", -100)
            }
            is HttpException -> {
                // HTTP errors keep the server's status code, e.g. 404.
                ApiException(e.message(), e.code())
            }
            is ApiException -> {
                // An ApiException thrown by block passes through unchanged, with its own message
                // and code.
                e
            }
            is CancellationException ->{
                // Cancellation still reaches both callbacks, with the distinct code -10.
                ApiException("", -10)
            }
            else -> {
                ApiException("未知错误", -100)
            }
        }
    }


    /**
     * Joins items with separator between them and none after the last: [a, b] with "," gives
     * "a,b". A null or empty list gives an empty string.
     */
    open fun List<*>?.listToString(separator: String): String {
        val list = this
        if (list == null) return ""
        val sb = StringBuilder()
        for (i in list.indices) {
            if (i == list.size - 1) {
                sb.append(list[i])
            } else {
                sb.append(list[i]).append(separator)
            }
        }
        return sb.toString()
    }

    protected open fun toMap(obj: Any?): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (obj != null) {
            // declaredFields covers only fields declared on the runtime class, not inherited ones.
            val fields = obj.javaClass.declaredFields
            for (field in fields) {
                if (field.modifiers == Modifier.PRIVATE) {
                    val fieldName = field.name
                    // Accessibility is saved here and restored after the read.
                    val accessFlag = field.isAccessible
                    field.isAccessible = true
                    try {
                        var o = field[obj]
                        if(o != null){
                            // Dates are formatted by DateUtil.getString and other values by
                            // toString; null values are left out of the map.
                            if(o is Date){
                                o = DateUtil.getString(o)
                            }

                            map[fieldName] = o.toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    field.isAccessible = accessFlag
                }
            }
        }
        return map
    }

}
