/*
 * Holds a single Int field, resend_wait, with no default value.
 */
package com.bririlor.service.model

data class LoginSmsGetCodeBean(
   val  resend_wait:Int
)
