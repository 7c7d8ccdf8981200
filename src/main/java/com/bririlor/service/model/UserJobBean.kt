package com.bririlor.service.model

/**
 * @Description 职业
 */
data class UserJobBean(val id: Int, val name: String?)
