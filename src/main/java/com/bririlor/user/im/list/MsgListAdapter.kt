package com.bririlor.user.im.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dateString
import com.bririlor.common.ext.second2Str
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.IMCustomCallMissionAskMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

/**
 * 会话列表: the peer, the latest message, its time, the unread count and the answer count-down.
 * Payload 5 (RvCountDownHelper's tick) redraws only the count-down.
 */
class MsgListAdapter : BaseQuickAdapter<ConversationListItemVo, BaseViewHolder>(R.layout.item_msg_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ConversationListItemVo) {
        val conversation = item.conversation
        val user = item.userInfo
        ImageLoader.loadImage(holder.getView(R.id.item_civ_avatar), user?.avatar, placeholder = R.drawable.ic_launcher_round, error = R.drawable.ic_launcher_round)
        holder.setText(R.id.item_tv_name, user?.name ?: conversation.targetId)
            .setText(R.id.item_tv_last_msg, lastMessage(conversation.latestMessage))
            .setText(R.id.item_tv_time, if (conversation.sentTime > 0) conversation.sentTime.dateString() else "")
            .setGone(R.id.iv_sys_ic, true)
            .setGone(R.id.iv_vip_flag, user?.isVip != true)
            .setGone(R.id.iv_vip_avatar_frame, user?.isVip != true)
            .setGone(R.id.item_iv_real_person_icon, user?.zhenrenAuth != 1)
        val unread = conversation.unreadMessageCount
        holder.setText(R.id.item_tv_unread_count, if (unread > 99) "99+" else unread.toString())
            .setGone(R.id.item_tv_unread_count, unread <= 0)
        countDown(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationListItemVo, payloads: List<Any>) {
        if (payloads.contains(5)) countDown(holder, item)
    }

    private fun countDown(holder: BaseViewHolder, item: ConversationListItemVo) {
        val bean = item.countDownBean
        val show = bean != null && bean.isCountDownItem && bean.countDownEndTime > 0
        holder.setGone(R.id.item_tv_count_down, !show)
        if (show) holder.setText(R.id.item_tv_count_down, second2Str(bean!!.countDownEndTime))
    }

    private fun lastMessage(content: MessageContent?): String = when (content) {
        is TextMessage -> content.content ?: ""
        is ImageMessage -> "[图片]"
        is HQVoiceMessage -> "[语音]"
        is IMCustomConversationGiftMessage -> "[礼物]"
        is IMCustomCancelInviteMessage, is IMCustomDenyInviteMessage, is IMCustomCallDurationMessage,
        is IMCustomCallInviteMessage, is IMCustomCallMissionAskMessage -> "[通话]"
        is RecallNotificationMessage -> "撤回了一条消息"
        else -> ""
    }
}
