/*
 * Binds each string option to a row: a selected item shows its check icon and uses the highlight
 * text colour, while other items hide the icon and use grey. The selection comes only from each
 * item's isSelect, so the adapter keeps no selection state of its own.
 */
package com.bririlor.user.ui.modify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.user.R

class StringListSelectorAdapter(data: MutableList<StringListSelectorItemBeanVO>?) :
    BaseQuickAdapter<StringListSelectorItemBeanVO, BaseViewHolder>(R.layout.item_string_list_selector_layout, data) {
    override fun convert(holder: BaseViewHolder, item: StringListSelectorItemBeanVO) {
        holder.setVisible(R.id.item_iv_selected, item.isSelect)
            .setTextColor(
                R.id.item_tv_content, (if (item.isSelect) R.color.color_ffff217b else R.color
                    .color_ff333333).getToColor()
            )
            .setText(R.id.item_tv_content, item.content)
    }

}
