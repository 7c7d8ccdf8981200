/*
 * Binds each blessing history entry to a list row, loading its image into the cover view and
 * showing its text as the description.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.BlessingHistoryList
import com.bririlor.service.utils.ImageLoader

class PrizeHistoryAdapter(data: MutableList<BlessingHistoryList>) :
    BaseQuickAdapter<BlessingHistoryList,BaseViewHolder>(R.layout.adaper_item_prize_history, data) {

    override fun convert(holder: BaseViewHolder, item: BlessingHistoryList) {
        ImageLoader.loadImage(holder.getView(R.id.iv_cover), item.image)
        // The text goes in unchanged, with no fallback for a missing value.
        holder.setText(R.id.tv_des,item.text)
    }


}
