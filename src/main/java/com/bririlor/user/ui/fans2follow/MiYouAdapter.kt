/*
 * Binds each close-friend entry to a list row, showing the name, age with a gender icon,
 * real-person and online markers, a rounded avatar and an intimacy-level badge. The full bind sets
 * every view in the row. The payload overload lets the fragment redraw only the name text after a
 * remark name changes, without redoing the avatar load and the other views.
 */
package com.bririlor.user.ui.fans2follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

/**
 * @Description 密友
 */
class MiYouAdapter(type: String) :
    BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_mi_you_layout) {
    companion object {
        /**
         * Payload value that the fragment passes to notifyItemChanged to ask for a name-only
         * rebind.
         */
        const val PAYLOADS_REMARKS_NAME = 1
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserFansAndFollowListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val payload = payloads[0]
        // Only this payload rewrites the name view. Any other payload changes nothing here beyond
        // the base call.
        if (payload == PAYLOADS_REMARKS_NAME) {
            holder.setText(R.id.item_tv_name, item.name ?: "")
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        val itemName = item.name
        // A null name shows as blank text. In setGone, true hides the view, so the real-person
        // icon is hidden when zhenrenAuth is 0 and the online label is hidden when the user is
        // offline.
        holder.setText(R.id.item_tv_name, itemName ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setImageResource(
                R.id.item_iv_age_icon,
                if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
            )
            .setBackgroundResource(
                R.id.item_ll_age_layout,
                if (item.gender == 1) R.drawable.bg_corner_radius_b867ff_all else R.drawable.bg_corner_radius_b867ff_all
            )
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)
            .setGone(R.id.item_tv_online_status, !item.online)

        // Gender 1 picks the boy avatar and any other value picks the girl avatar. The same
        // drawable serves as both the placeholder and the error image.
        val errId = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadRoundedCorners(holder.getView(R.id.item_civ_avatar), item.avatar ?: "", 80.getDp2px(), 0,
            centerCrop = false, skipMemory = false, placeholder = errId, error = errId)
        val tivIntimacyLv = holder.getView<TextImageView>(R.id.tiv_intimacy_lv)
        // The badge shows only for a positive level, so a level of 3 displays "lv.3". A null or 0
        // level hides the badge.
        if (item.intimacyLevel != null && item.intimacyLevel!! > 0) {
            tivIntimacyLv.setVisible(true)
            tivIntimacyLv.setText("lv." + item.intimacyLevel)
        } else {
            tivIntimacyLv.setGone(true)
        }
    }
}
