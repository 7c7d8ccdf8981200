/*
 * Binds InviteList entries into rows with a circular avatar, the creation time, s_uid and a
 * review-status label. Unlike the other invite adapters, it registers no child-click views.
 */
package com.bririlor.user.ui.withdraw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.InviteList
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class InviteOtherAdapter(data: MutableList<InviteList>) :
    BaseQuickAdapter<InviteList, BaseViewHolder>(R.layout.adapter_invite_other, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: InviteList
    ) {
        ImageLoader.loadCircleImage(holder.getView(R.id.item_civ_avatar),item.avatar)
        holder.setText(R.id.tv_time, item.created_at)
            .setText(R.id.tv_id, item.s_uid)
            .setText(R.id.tv_status, when(item.state){
               0->"待审核"
               1->"已审核"
                2->"已拒绝"
                else->""
            })
    }

}
