/*
 * Shows picked images, where an empty string marks the add slot. That slot shows the album-add
 * icon and hides its delete button. Real image strings load normally and show a delete button,
 * whose taps reach the adapter's child-click listener.
 */
package com.bririlor.user.ui.withdraw

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class PicChooseAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_choose, data) {

    init {
        addChildClickViewIds(R.id.item_iv_delete)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        val ivPic = holder.getView<ImageView>(R.id.item_pic)

        // Both the delete button's visibility and the image choice depend on item.isEmpty(), so
        // the add slot is never deletable.
        holder.setGone(R.id.item_iv_delete,item.isEmpty())
        if (item.isEmpty()){
            ImageLoader.loadImage(ivPic, R.drawable.icon_my_album_add)
        }else{
            ImageLoader.loadImage(ivPic, item)
        }
    }

}
