/*
 * Suspend ApiException handler whose body is empty, so errors are ignored.
 */
package com.bririlor.mchat

import com.bririlor.service.http.ApiException

internal class NoOpApiErrorHandler : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
    }

}
