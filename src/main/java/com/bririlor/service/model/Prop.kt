/*
 * Holds one prop's icon, name and count, all non-null.
 */
package com.bririlor.service.model

data class Prop(
    val icon: String,
    val name: String,
    val nums: Int
)
