/*
 * Binds each CountBean to an item_gift_count_layout row, writing its count as text and its
 * description beside it, with the given list as the adapter's data.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R

class CountAdapter(list: MutableList<CountBean>) : BaseQuickAdapter<CountBean, BaseViewHolder>(R.layout.item_gift_count_layout, list) {

    override fun convert(holder: BaseViewHolder, item: CountBean) {
        holder.setText(R.id.item_tv_count, item.count.toString())
            .setText(R.id.item_tv_des, item.des)
    }
}
