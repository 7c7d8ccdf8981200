/*
 * Holds a single accost gift count, which is zero unless supplied.
 */
package com.bririlor.service.model

data class UserAccostGiftCountBean(
    val cnt: Int = 0,
)
