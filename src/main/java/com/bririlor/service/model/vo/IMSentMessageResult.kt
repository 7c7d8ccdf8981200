/*
 * Carries a sent message together with a status code that describes the send outcome.
 */
package com.bririlor.service.model.vo

import io.rong.imlib.model.Message

data class IMSentMessageResult(
    val status: Int,
    val message: Message
) {
    /**
     * The status is a plain Int, so nothing restricts it to these four codes.
     */
    companion object {
        const val STATUS_DATABASE = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_ERROR = 3
        const val STATUS_CANCEL = 4
    }
}
