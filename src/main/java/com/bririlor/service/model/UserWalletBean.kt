/*
 * Holds a wallet's diamond and bean amounts, both kept as strings.
 */
package com.bririlor.service.model

data class UserWalletBean(
    val diamond: String,
    val bean: String
)
