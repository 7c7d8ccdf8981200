package com.bririlor.service.model

/**
 * A personal tag; isSelected is only the dialog's state.
 */
data class UserPersonalTagBean(
    val id: Long,
    val name: String?,
    var isSelected: Boolean = false
)
