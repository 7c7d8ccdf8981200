/*
 * An immutable record for one step, with its title, des text, btn label and isFinish flag.
 */
package com.bririlor.service.model

data class GoddessStepBean(
    val id: Int,
    val title: String,
    val des: String,
    val btn: String,
    val isFinish: Boolean
)
