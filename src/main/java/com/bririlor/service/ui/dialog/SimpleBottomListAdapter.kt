/*
 * Binds each SimpleBottomListBean to one text row and shows an empty string when str is null.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.SimpleBottomListBean

class SimpleBottomListAdapter : BaseQuickAdapter<SimpleBottomListBean, BaseViewHolder>(R.layout.item_dialog_simple_list_layout, null) {
    /**
     * With three items, positions 0 and 1 show the line and position 2 hides it.
     */
    override fun convert(holder: BaseViewHolder, item: SimpleBottomListBean) {
        // The divider is hidden only on the last row.
        holder.setText(R.id.item_tv_content, item.str ?: "")
            .setVisible(R.id.item_v_line, holder.layoutPosition != data.size - 1)
    }
}
