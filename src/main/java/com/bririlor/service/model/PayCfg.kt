/*
 * Holds one payment channel entry: its display name and numeric type.
 */
package com.bririlor.service.model

data class PayCfg(
    val isDefault:Boolean = false,
    val name: String?,
    val payType: Int
)
