/*
 * Binds one followed user to an item_intimate_layout row. It fills in the name, age and city, and
 * picks the boy or girl icon, badge background and default avatar from the gender. It hides the
 * real-person badge when zhenrenAuth is 0 and loads the avatar through ImageLoader with full disk
 * caching.
 */
package com.bririlor.user.im.intimate

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class IntimateAdapter :
    BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_intimate_layout) {
    /**
     * Gender 1 selects the boy resources. Every other gender value, including 0, falls through to
     * the girl resources.
     */
    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        // A null name is shown as an empty string, and age is shown as its numeric text.
        holder
            .setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setText(R.id.item_tv_city, item.cityName)
            .setGone(R.id.item_tv_city, TextUtils.isEmpty(item.cityName))
            .setImageResource(
                R.id.item_iv_age_icon,
                if (item.gender == 1) R.drawable.icon_gender_boy
                else R.drawable.icon_gender_girl
            )
            .setBackgroundResource(
                R.id.item_ll_age_layout,
                if (item.gender == 1) R.drawable.bg_corner_radius_68a9ff_11
                else R.drawable.bg_corner_radius_ff6892_11
            )
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)
        // Default avatar used as both placeholder and error image
        val avatarDef = if (item.gender == 1) R.drawable.icon_avatar_boy
        else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar,
            false,
            0,
            0,
            false,
            DiskCacheStrategy.ALL,
            avatarDef,
            avatarDef
        )

    }
}
