/*
 * Pairs an integer position with a value of any non-null type.
 */
package com.bririlor.service.model

data class RcvPositionAnyBean(val position: Int, val any: Any)
