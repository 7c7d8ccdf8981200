/*
 * Holds a pass flag, false unless given, and a nullable message.
 */
package com.bririlor.service.model

data class UserRealNameAuthResultBean(
    val passed: Boolean = false,
    val message: String?
)
