/*
 * Suspending pass-through that asks IMCore to delete a Rong IM message, forwarding the caller's
 * position unchanged.
 */
package com.bririlor.user.im.conversation

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMDeleteMessageResult
import io.rong.imlib.model.Message

internal suspend fun deleteMessage(message: Message, position: Int): IMDeleteMessageResult {
    return IMCore.deleteMessage(message, position)
}
