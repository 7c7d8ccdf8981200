/*
 * Carries a title, message and prize URL, each nullable.
 */
package com.bririlor.service.model

data class SignInSuccessBean(val title: String?, val msg: String?, val prizeUrl: String?)
