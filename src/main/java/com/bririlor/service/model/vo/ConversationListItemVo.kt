/*
 * Pairs a conversation with optional user info and countdown state for one row of a conversation
 * list. Both of these default to null.
 */
package com.bririlor.service.model.vo

import com.bririlor.service.model.ConversationUserBean
import io.rong.imlib.model.Conversation

data class ConversationListItemVo(
    var conversation: Conversation,
    var userInfo: ConversationUserBean? = null,
    var countDownBean: CountDownBean? = null
)
