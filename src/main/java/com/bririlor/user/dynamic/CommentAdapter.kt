/*
 * Binds each DynamicCommentBean to one adaper_item_comment row, filling the avatar, name, content
 * and time views. Any null field is shown as an empty string, so a partly filled comment still
 * binds without errors.
 */
package com.bririlor.user.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class CommentAdapter(data: MutableList<DynamicCommentBean>) : BaseQuickAdapter<DynamicCommentBean,BaseViewHolder>(R.layout.adaper_item_comment, data) {
    override fun convert(holder: BaseViewHolder, item: DynamicCommentBean) {
        getItemPosition(item)
        // A null avatar is passed as an empty string, so ImageLoader always gets a non-null path.
        ImageLoader.loadAvatar(holder.getView(R.id.item_civ_avatar),item.avatar?:"")
        holder.setText(R.id.tv_name,item.name?:"")
            .setText(R.id.tv_content,item.content?:"")
            .setText(R.id.tv_time,item.time?:"")
    }
}
