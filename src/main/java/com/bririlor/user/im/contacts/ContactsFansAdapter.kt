/*
 * Fills one item_contacts_fans_layout row from each UserFansAndFollowListBean: the name, age and
 * city text, gender-specific icons and backgrounds, a badge shown by zhenrenAuth, and the avatar
 * image.
 */
package com.bririlor.user.im.contacts

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class ContactsFansAdapter : BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_contacts_fans_layout){
    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        // A null name becomes an empty string, and age is shown through toString.
        holder.setText(R.id.item_tv_name,item.name ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setText(R.id.item_tv_city, item.cityName)
            .setImageResource(R.id.item_iv_age_icon, if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            .setBackgroundResource(R.id.item_ll_age_layout, if (item.gender == 1) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11)
            .setGone(R.id.item_iv_real_person,item.zhenrenAuth == 0)
        // The same gender rule picks a default avatar, used both while loading and when loading
        // the avatar fails.
        val avatarPic = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar, placeholder = avatarPic, error = avatarPic)
    }
}
