package com.bririlor.user.im.conversation

// Payment errors are ignored.
suspend fun onAliPayError(e: Throwable) {
}
