/*
 * Pairs a voice message being sent with its reported upload progress value.
 */
package com.bririlor.service.model.vo

import io.rong.imlib.model.Message

data class IMSentVoiceMessageProgressVo(
    val message: Message,
    val progress: Int
)
