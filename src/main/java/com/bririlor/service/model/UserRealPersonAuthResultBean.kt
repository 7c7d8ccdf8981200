/*
 * Requires a non-null certifyId; passed defaults to false, message may be null.
 */
package com.bririlor.service.model

data class UserRealPersonAuthResultBean(
    val certifyId: String,
    val passed: Boolean = false,
    val message: String?
)
