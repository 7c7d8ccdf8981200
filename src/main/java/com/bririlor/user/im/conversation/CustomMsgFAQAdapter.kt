package com.bririlor.user.im.conversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.user.R

/**
 * The questions of the customer-service FAQ row; a tap answers with the entry's a.
 */
class CustomMsgFAQAdapter(list: ArrayList<QABean>) : BaseQuickAdapter<QABean, BaseViewHolder>(R.layout.adapter_custom_faq_item, list) {
    override fun convert(holder: BaseViewHolder, item: QABean) {
        holder.setText(R.id.tv_text, item.q)
    }
}
