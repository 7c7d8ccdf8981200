/*
 * Binds each album entry of a user's conversation info card into one list row, picking the image
 * source from the album's type and loading it into the row's image view through the shared
 * ImageLoader.
 */
package com.bririlor.user.im.conversation

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserConversationInfoCardBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class ConversationUserInfoCardAdapter :
    BaseQuickAdapter<UserConversationInfoCardBean.Album, BaseViewHolder>(R.layout.item_conversation_user_card_layout) {
    override fun convert(holder: BaseViewHolder, item: UserConversationInfoCardBean.Album) {
        // Type 1 loads from the video source, type 2 from the url
        val img: Any? = when (item.type) {
            1 -> item.video
            2 -> item.url
            else -> ""
        }
        // The same placeholder drawable is passed for both the loading state and the error state,
        // so a failed load looks the same as one still in progress.
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_qmui_riv),
            img,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder,
        )
    }
}
