/*
 * Wraps one sign-in state flag, false when not given.
 */
package com.bririlor.service.model

data class SignInStateBean(val state: Boolean = false)
