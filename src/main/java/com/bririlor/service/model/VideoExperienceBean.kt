/*
 * Carries two mutable free-card flags plus a mutable Long queryTs value.
 */
package com.bririlor.service.model

data class VideoExperienceBean(
    var freeCardPop: Boolean,
    var freeCard: Boolean,
    var queryTs: Long
)
