/*
 * Pairs a nullable path with an isImg flag; both must be passed.
 */
package com.bririlor.service.model

data class UserReportImgBean(val path: String?, val isImg: Boolean)
