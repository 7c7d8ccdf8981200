/*
 * Wraps one Son with a mutable flag that marks it as selected.
 */
package com.bririlor.service.model.vo

import com.bririlor.service.model.Son

data class UserHobbySonVO(
        var isSelected: Boolean,
        val son: Son
)
