/*
 * Binds prize pool entries to rows showing image, name, price in diamonds and chance of winning.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Pool
import com.bririlor.service.utils.ImageLoader

class PrizePoolAdapter(data: MutableList<Pool>) :
    BaseQuickAdapter<Pool,BaseViewHolder>(R.layout.adaper_item_prize_pool, data) {
    override fun convert(holder: BaseViewHolder, item: Pool) {
        ImageLoader.loadImage(holder.getView(R.id.iv_cover),item.image)
        // A null name shows as empty text.
        holder.setText(R.id.tv_name,item.name ?:"" )
            .setText(R.id.tv_price,item.price.toString() +"钻石")
            .setText(R.id.tv_des,"获得概率" + item.probability/100f + "%" )
    }


}
