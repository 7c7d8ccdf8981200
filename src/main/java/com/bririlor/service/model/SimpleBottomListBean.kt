/*
 * Pairs a str value with a tag, both non-null.
 */
package com.bririlor.service.model

data class SimpleBottomListBean(val str: String, val tag: String)
