/*
 * Pairs a nullable target name with an id defaulting to -1.
 */
package com.bririlor.service.model

data class AppOnlineCustomerServiceBean(
    val targetName: String?,
    val targetId: Long = -1L
)
