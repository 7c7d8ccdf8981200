/*
 * Holds a single nickname string, which may be null.
 */
package com.bririlor.service.model

data class RandomNameBean(
    val nickname: String?
)
