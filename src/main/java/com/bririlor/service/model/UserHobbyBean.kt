/*
 * Data holder for one hobby: an id, a nullable name and pid, and a list of Son values.
 */
package com.bririlor.service.model

data class UserHobbyBean(val id: Long, val name: String?,val pid: Long?,val sons: List<Son>)
