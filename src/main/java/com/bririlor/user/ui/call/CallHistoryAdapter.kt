/*
 * Binds call-history rows: avatar with a gender-based fallback, name, signature, formatted time,
 * online markers, and a call-state icon and label. A full bind goes through the two-argument
 * convert, while a partial update carrying PAYLOADS_REMARKS_NAME only resets the name text.
 */
package com.bririlor.user.ui.call

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dateStringFormat
import com.bririlor.service.model.CallHistoryListBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class CallHistoryAdapter : BaseQuickAdapter<CallHistoryListBean, BaseViewHolder>(
    R.layout.item_call_history_layout
    , null) {
    companion object {
        const val PAYLOADS_REMARKS_NAME = 1//同步备注名
    }
    override fun convert(holder: BaseViewHolder, item: CallHistoryListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read; for PAYLOADS_REMARKS_NAME just the name text is set.
        if (payloads[0] == PAYLOADS_REMARKS_NAME) {
            holder.setText(R.id.item_tv_name,item.name ?: "")
        }
    }

    override fun convert(holder: BaseViewHolder, item: CallHistoryListBean) {
        try {
            // Gender 1 picks the boy avatar and any other value the girl one, used both as
            // placeholder and on load error.
            val avatarDef = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar, placeholder = avatarDef, error = avatarDef)

            holder.setText(R.id.item_tv_name, item.name ?: "")
                .setText(R.id.tv_sign, item.signature ?: "")
                .setText(R.id.tv_time, dateStringFormat(item.dataTime))
                .setVisible(R.id.iv_online_state, item.online)
                .setVisible(R.id.item_iv_call_video, item.online)

            // sysType 1, 3 and 4 read as video and 2 as voice; any other value leaves type empty,
            // so the label is just "未接" or "已接".
            var type = ""
            when (item.sysType) {
                1, 3, 4 -> type = "视频"
                2 -> type = "语音"
            }

            // Stays null for any callType other than 1 or 2, and then the state icon is left
            // untouched.
            var isCallIn :Boolean? = null

            //1主叫2被叫
            when (item.callType) {
                1 -> {
                    isCallIn = AppManager.isAnchor()
                }
                2 -> {
                    // Example: a non-anchor on a type-2 call gets isCallIn true, so a missed video
                    // call (sysType 1, status 0) shows icon_other_call_i_no with "未接视频" in red.
                    if (AppManager.isAnchor()) {
                        isCallIn = false
                    } else {
                        isCallIn = true
                    }
                }
            }

            // Status 0 gives a red missed label, 1 a grey answered label; other values set
            // neither.
            when (item.callStatus) {
                0 -> {
                    holder.takeIf { isCallIn != null }?.setImageResource(
                        R.id.iv_call_state, if (isCallIn!!) R.drawable
                            .icon_other_call_i_no else R.drawable
                            .icon_i_call_other_no
                    )

                    holder.setText(R.id.tv_call_state, "未接$type")
                        .setTextColorRes(R.id.tv_call_state, R.color.color_ffff5969)

                }
                1 -> {
                    holder.takeIf { isCallIn != null }?.setImageResource(
                        R.id.iv_call_state, if (isCallIn!!) R.drawable
                            .icon_other_call_i_yes else R.drawable
                            .icon_i_call_other_yes
                    )

                    holder.setText(R.id.tv_call_state, "已接$type")
                        .setTextColorRes(R.id.tv_call_state, R.color.color_ff999999)
                }
            }

        } catch (e: Exception) {
        }
    }
}
