package com.bririlor.user.im.list

import androidx.recyclerview.widget.DiffUtil
import com.bririlor.service.model.vo.ConversationListItemVo

class MsgListDiffCallback : DiffUtil.ItemCallback<ConversationListItemVo>() {

    /**
     * The same targetId means the same conversation row. Any exception counts the rows as
     * different.
     */
    override fun areItemsTheSame(oldItem: ConversationListItemVo, newItem: ConversationListItemVo): Boolean {
        try {
            return oldItem.conversation.targetId == newItem.conversation.targetId
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Only these five fields (the unread count among them) trigger a rebind. Changes to other
     * conversation fields go unnoticed, and an exception forces a rebind.
     */
    override fun areContentsTheSame(oldItem: ConversationListItemVo, newItem: ConversationListItemVo): Boolean {
        try {
            if (oldItem.conversation.sentTime == newItem.conversation.sentTime && oldItem.conversation.isTop == newItem.conversation.isTop && oldItem.conversation.objectName == newItem.conversation.objectName
                    && oldItem.conversation.unreadMessageCount == newItem.conversation.unreadMessageCount && oldItem.conversation.latestMessage
                            .equals(newItem.conversation.latestMessage)
            ) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }
}
