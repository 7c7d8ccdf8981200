/*
 * Pairs an image message being sent with its reported upload progress value.
 */
package com.bririlor.service.model.vo

import io.rong.imlib.model.Message

data class IMSentImageMessageProgressVo(
    val message: Message,
    val progress: Int
)
