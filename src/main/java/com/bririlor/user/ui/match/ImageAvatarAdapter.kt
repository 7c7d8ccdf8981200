/*
 * Binds each avatar URL string to the item's image view through ImageLoader, using the app
 * placeholder both while loading and on failure, and swallows any exception thrown during binding.
 */
package com.bririlor.user.ui.match

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class ImageAvatarAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_avatar_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        try {
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item, placeholder = R.drawable.icon_app_placeholder, error = R.drawable.icon_app_placeholder)
        }catch (e:Exception){

        }
    }
}
