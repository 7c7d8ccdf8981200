/*
 * Binds visitor records into rows of item_visitor_layout: an avatar with a gender-based fallback,
 * the name, the formatted visit time, an online marker, and an accost or chat button. A full bind
 * sets every view. A partial bind, keyed by an Int payload, refreshes only the button state or
 * only the name.
 */
package com.bririlor.user.ui.visitor

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dateStringFormat
import com.bririlor.service.model.UserMyVisitorBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class VisitorAdapter : BaseQuickAdapter<UserMyVisitorBean, BaseViewHolder>(
    R.layout.item_visitor_layout
) {

    /**
     * Payload keys sent with a change notification; the payload overload of convert compares them
     * against the first payload.
     */
    companion object {
        const val PAYLOADS_ACCOST_STATUS = 1
        const val PAYLOADS_REMARKS_NAME = 2
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserMyVisitorBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, and any value other than these two constants changes no
        // view here.
        when (payloads[0]) {
            PAYLOADS_ACCOST_STATUS -> {
                setAccostStatus(holder, item)
            }
            PAYLOADS_REMARKS_NAME -> {
                // A null name sets empty text, so a recycled row does not keep the previous
                // visitor's name.
                holder.setText(R.id.item_tv_name, item.name ?: "")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserMyVisitorBean) {
        // A gender of 1 picks the boy avatar; 2, 0 or null all fall to the girl avatar, which
        // serves as both placeholder and error image.
        val defaultRes = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar,
            placeholder = defaultRes,
            error = defaultRes
        )
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_time, dateStringFormat(item.time))
            .setVisible(R.id.iv_online_state, item.online)
        // The full bind and the payload bind share this call, so both give the same button state
        // for the same item.
        setAccostStatus(holder, item)
    }

    /** Non-anchors always get the chat button; anchors get the accost button until they have accosted. */
    private fun setAccostStatus(holder: BaseViewHolder, item: UserMyVisitorBean) {
        // AppManager.isAnchor is read at bind time rather than stored, so each rebind follows the
        // current role.
        if (!AppManager.isAnchor()) {
            holder.setGone(R.id.item_iv_accost, true)
                .setVisible(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, com.bririlor.service.R.drawable.icon_home_chat_red)
        } else if (!item.isStrikeup) {
            // The chat icon is set in every branch, even when chat is gone, so a recycled view
            // never carries the red icon into an anchor row.
            holder.setVisible(R.id.item_iv_accost, true)
                .setGone(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow)
        } else {
            holder.setGone(R.id.item_iv_accost, true)
                .setVisible(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow)
        }
    }
}
