/*
 * Fills each row of a gift send tip list with the recipient name, the gift image from its URL, and
 * a line built from count and gift name, such as 3个Rose for a count of 3.
 */
package com.bririlor.live.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import com.bririlor.service.model.CheckTipType
import com.bririlor.service.utils.ImageLoader

class GiftSendTipAdapter(data: MutableList<CheckTipType>?) :
    BaseQuickAdapter<CheckTipType, BaseViewHolder>(R.layout.live_adapter_gift_send_item, data) {
    override fun convert(holder: BaseViewHolder, item: CheckTipType) {

        holder.setText(R.id.tv_recipient, item.targetName)
            .setText(R.id.tv_info, "${item.count}个${item.giftName}")

        ImageLoader.loadImage(
            holder.getView(R.id.iv_cover),
            item.giftUrl
        )

    }
}
