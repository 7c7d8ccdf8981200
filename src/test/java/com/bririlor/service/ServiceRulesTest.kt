package com.bririlor.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bririlor.common.utils.LiveBus
import com.bririlor.mchat.AppDriver
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.UnAuthEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiResponse
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The rules the service jobs rest on: how a response code becomes data or an error, and how a failure reaches the screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest {

    /** A repository as the screens' repositories are: it runs a request and reports failures to errorLiveData. */
    private class Repo(errors: MutableLiveData<ApiException>) : BaseRepository(MainScope(), errors) {
        fun run(block: suspend () -> Any?, success: suspend (Any?) -> Unit = {}): Job = launch(block, success)
    }

    @Test
    fun responseCodesBecomeDataOrErrors() {
        val events = mutableListOf<Any>()
        val observer = Observer<Any> { events += it }
        LiveBus.get("exit_app").observeForever(observer)
        LiveBus.get("un_anuth").observeForever(observer)
        fun error(r: ApiResponse) = runCatching { r.toBean(String::class.java) }.exceptionOrNull() as ApiException

        assertEquals("ok", ApiResponse(200, "success", JsonPrimitive("ok")).toBean(String::class.java))
        error(ApiResponse(200, "success", null)).let { assertEquals(-12 to "数据异常", it.errorCode to it.errorMessage) }
        error(ApiResponse(-1000, "token失效", null)).let { assertEquals(-1000 to "token失效", it.errorCode to it.errorMessage) }
        error(ApiResponse(-1200, "余额不足", null)).let { assertEquals(-1200 to "余额不足", it.errorCode to it.errorMessage) }
        // Unverified and password-needed answers still carry their data.
        assertEquals(listOf(3), ApiResponse(-2300, "请先实名认证", JsonArray().apply { add(3) }).toList(Int::class.javaObjectType))
        assertEquals("pwd", ApiResponse(900, "需要密码", JsonPrimitive("pwd")).toBean(String::class.java))

        AppDriver.waitUntil { events.size >= 2 }
        assertEquals(listOf(ExitAppEvent(-1000, "token失效"), UnAuthEvent("")), events)
        LiveBus.get("exit_app").removeObserver(observer)
        LiveBus.get("un_anuth").removeObserver(observer)
    }

    @Test
    fun everyFailureReachesTheScreenAsAnApiException() {
        val base = AppDriver.startBackend()
        val errors = MutableLiveData<ApiException>()
        val repo = Repo(errors)
        fun failure(block: suspend () -> Any?, success: suspend (Any?) -> Unit = {}): Pair<Int, String> {
            errors.value = null
            repo.run(block, success)
            AppDriver.waitUntil { errors.value != null }
            return errors.value!!.errorCode to errors.value!!.errorMessage
        }
        val api = repo.api

        // The server's own code and message.
        assertEquals(-1 to "no such api: api/nope", failure({ api.get("api/nope", mapOf()).toBean(String::class.java) }))
        // An HTTP error keeps its status.
        assertEquals(404 to "Not Found", failure({ api.get("nothing-here.png", mapOf()) }))
        // No server listening.
        assertEquals(-100 to "无法连接服务器", failure({ api.get("http://127.0.0.1:1/api/now", mapOf()) }))
        // Data of another shape than the screen expects (api/now answers an object).
        assertEquals(-100 to "未知错误", failure({ api.get("api/now", mapOf()).toList(String::class.java) }))
        assertEquals(-100 to "数据异常", failure({ throw JSONException("bad") }))
        assertEquals(-100 to "连接超时", failure({ throw SocketTimeoutException() }))
        assertEquals(-100 to "网络异常，请检查网络", failure({ throw UnknownHostException() }))
        assertEquals(-100 to "网络异常，请检查网络手机是否可以上网", failure({ throw SocketException() }))
        // A failure while handing the result to the screen.
        assertEquals(-1 to "数据异常", failure({ base }, { error("bad") }))

        errors.value = null
        val job = repo.run({ delay(60_000) })
        AppDriver.settle(200)
        job.cancel()
        AppDriver.waitUntil { errors.value != null }
        assertEquals(-10, errors.value!!.errorCode)
    }
}
