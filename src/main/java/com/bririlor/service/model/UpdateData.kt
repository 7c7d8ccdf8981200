/*
 * Describes an app update: the notes, download url, version code and name, and md5 checksum, with
 * isUpdate false unless given.
 */
package com.bririlor.service.model

data class UpdateData(val content: String?,
                      val isUpdate: Boolean = false,
                      val url: String?,
                      val versionCode: String?,
                      val versionName: String?,
                      val md5: String?
)
