/*
 * Holds three nullable strings: front_url, back_url and user_url.
 */
package com.bririlor.service.model

data class SfzBean(
    val front_url: String?,
    val back_url: String?,
    val user_url: String?
)
