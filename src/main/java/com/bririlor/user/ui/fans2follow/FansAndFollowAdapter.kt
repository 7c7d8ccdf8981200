/*
 * Binds fans or follow user rows: name, age, gender badge, real-person mark and avatar. The
 * constructor's type string decides extra row content. Only "miyou" shows the intimacy level and
 * the online indicator, and every other type hides both.
 */
package com.bririlor.user.ui.fans2follow

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

class FansAndFollowAdapter(val type: String):
    BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_fans_and_follow_layout, null) {

    companion object{
        /**
         * Payload sent with a partial item change to refresh only the name, for example after a
         * remark edit.
         */
        const val PAYLOADS_REMARKS_NAME = 1
    }
    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked. PAYLOADS_REMARKS_NAME rewrites the name text, and any
        // other payload changes nothing here.
        when(payloads[0]) {
            PAYLOADS_REMARKS_NAME -> {
                holder.setText(R.id.item_tv_name, item.name ?: "")
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        // Gender 1 selects the boy icon and blue background, and every other value, 0 included,
        // gets the girl versions. The real-person icon is hidden when zhenrenAuth is 0.
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setImageResource(R.id.item_iv_age_icon, if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            .setBackgroundResource(R.id.item_ll_age_layout, if (item.gender == 1) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11)
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)

        // Same gender-based placeholder is used while loading and on failure
        val avatarDef = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar,
            placeholder = avatarDef,
            error = avatarDef
        )
        val tivIntimacyLv = holder.getView<TextImageView>(R.id.tiv_intimacy_lv)
        val ivOnlineState = holder.getView<ImageView>(R.id.iv_online_state)
        if (StringUtils.equals(type, "miyou")) {
            // A null or non-positive level hides the badge. A level of 3 shows "lv.3".
            if (item.intimacyLevel !=null && item.intimacyLevel!! > 0) {
                tivIntimacyLv.setVisible(true)
                tivIntimacyLv.setText("lv." + item.intimacyLevel)
            } else {
                tivIntimacyLv.setGone(true)
            }

            // Shown only when online is true.
            ivOnlineState.setGone(!item.online)
        } else {
            // Non-"miyou" lists hide both views explicitly, so reused holders never keep a badge
            // from an earlier bind.
            tivIntimacyLv.setGone(true)
            ivOnlineState.setGone(true)
        }
    }
}
