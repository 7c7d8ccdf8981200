/*
 * Immutable record of id, desc, name, numStr and an int status.
 */
package com.bririlor.service.model

data class TaskDataBean(
    val id: String?,
    val desc: String?,
    val name: String?,
    val numStr: String?,
    val status: Int
)
