/*
 * Binds each quick-reply entry to a list row: its text (blank when null) and a delete icon shown
 * only when the id is positive.
 */
package com.bririlor.user.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.user.R

class OftenTextAdapter : BaseQuickAdapter<UserOftenTextBean, BaseViewHolder>(
    R.layout.item_often_text_layout, null
) {
    override fun convert(holder: BaseViewHolder, item: UserOftenTextBean) {
        holder.setText(R.id.item_tv_content, item.content ?: "")
            .setGone(R.id.item_iv_delete, item.id <= 0)

        // Audit 1 shows the status marker and also hides delete even for a positive id; audit 0
        // hides the marker.
        when (item.audit) {
            0 -> {
                holder.setGone(R.id.item_iv_audit_status, true)
            }
            1 -> {
                holder.setVisible(R.id.item_iv_audit_status, true)
                    .setGone(R.id.item_iv_delete, true)
            }
            else -> {}
        }
    }
}
