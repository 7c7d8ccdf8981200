/*
 * Bundles one non-null Notice and one non-null Rule into a single value.
 */
package com.bririlor.service.model

data class InviteRule(
    val notice: Notice,
    val rule: Rule
)
