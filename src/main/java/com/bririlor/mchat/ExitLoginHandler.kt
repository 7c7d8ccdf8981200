/*
 * Handles any ApiException by making MainActivity exit login, saying the account signed in
 * elsewhere.
 */
package com.bririlor.mchat

import com.bririlor.service.http.ApiException

internal class ExitLoginHandler(private val activity: MainActivity) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        activity.exitLogin("您的账号在其他地方登录")
    }
}
