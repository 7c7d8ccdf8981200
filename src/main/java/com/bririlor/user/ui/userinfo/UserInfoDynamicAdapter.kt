/*
 * Shows a list of media path strings as thumbnails and puts a play icon over the ones that end in
 * .mp4.
 */
package com.bririlor.user.ui.userinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class UserInfoDynamicAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_user_dynamic_img_layout){
    override fun convert(holder: BaseViewHolder, item: String) {
        // The suffix check is case-sensitive: "a.mp4" shows the icon and "a.MP4" does not.
        holder.setVisible(R.id.item_iv_play,item.endsWith(".mp4"))
        ImageLoader.loadImage(holder.getView(R.id.item_iv_img),item)
    }

}
