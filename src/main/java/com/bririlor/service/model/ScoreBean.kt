/*
 * Groups a non-null list of BranchItem entries under an optional title.
 */
package com.bririlor.service.model

data class ScoreBean(
    val title: String?,
    val branch: List<BranchItem>
)
