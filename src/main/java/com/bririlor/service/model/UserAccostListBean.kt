/*
 * Describes one accost entry: its review status, its text or media url, its content type, and a
 * duration that defaults to zero.
 */
package com.bririlor.service.model

data class UserAccostListBean(
    val id: Long,
    val status: Int,
    val content: String?,
    val url: String?, //语音、图片、文本图片URL
    val type: Int,  //内容类型：1文本 2图片 3文本图片 4语音
    val duration: Long = 0, //时长
) {
    /**
     * Codes that the status and type fields take.
     */
    companion object {
        const val STATUS_AUDIT = 0 //待审核
        const val STATUS_PASS = 1 //审核通过

        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TEXT_IMAGE = 3
        const val TYPE_VOICE = 4
    }
}
