/*
 * Fills prize rows where each string item is passed to ImageLoader as the source for the row's
 * cover image.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.utils.ImageLoader

class PrizeMoreAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String,BaseViewHolder>(R.layout.adaper_item_prize_more, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(holder.getView(R.id.iv_prize_cover),item)
    }


}
