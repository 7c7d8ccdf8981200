/*
 * Holds a reward's icon and name, both required non-null strings.
 */
package com.bririlor.service.model

data class RewardResult(
    val icon: String,
    val name: String
)
