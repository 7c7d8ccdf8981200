/*
 * Carries nullable text fields and a Long user id defaulting to 0L when omitted.
 */
package com.bririlor.service.model

data class UserRealNameAuthGetFaceIdBean(
    val agreementNo: String?,
    val faceId:String?,
    val openApiAppId:String?,
    val openApiAppVersion: String?,
    val openApiNonce: String?,
    val openApiSign:String?,
    val openApiUserId: Long = 0L
)
