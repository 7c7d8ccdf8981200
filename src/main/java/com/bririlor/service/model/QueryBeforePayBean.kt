/*
 * Wraps the single Boolean popup_st in a data class.
 */
package com.bririlor.service.model

data class QueryBeforePayBean(
    val popup_st:Boolean,
)
