package com.bririlor.service.model.im

/**
 * Body of the system notices (anchor passed, log request): a title and its text.
 */
data class MessageNoticeBean(
    val title: String?,
    val cont: String?
)
