/*
 * Binds each user search result row. The avatar gets a gender-chosen fallback image, and one info
 * line joins city, age, job and emotion. The name, signature, online marker, voice block and
 * real-person badge follow the item's fields.
 */
package com.bririlor.user.ui.search

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserSearchUserBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class SearchUserAdapter : BaseQuickAdapter<UserSearchUserBean, BaseViewHolder>(R.layout.item_search_user_layout) {

    override fun convert(holder : BaseViewHolder, item : UserSearchUserBean) {
        //图标
        val resId = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar, placeholder = resId
            , error = resId)

        //城市、年龄、职业与情感基础信息
        val city = item.cityName
        val age = item.age
        val job = item.job
        val emotion = item.emotion
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(city)) {
            builder.append(city)
        }
        // A " | " goes before a part only when some earlier part was written, so empty fields
        // leave no stray separators; e.g. no city, age 25, job "teacher" gives "25岁 | teacher".
        if (age > 0) {
            if (!TextUtils.isEmpty(city)) {
                builder.append(" | ")
            }
            builder.append(age.toString())
            builder.append("岁")
        }
        if (!TextUtils.isEmpty(job)) {
            if (!TextUtils.isEmpty(city) || age > 0) {
                builder.append(" | ")
            }
            builder.append(job)
        }

        if (!TextUtils.isEmpty(emotion)){
            if (!TextUtils.isEmpty(city) || age > 0 || !TextUtils.isEmpty(job)){
                builder.append(" | ")
            }
            builder.append(emotion)
        }

        // A null name or signature shows as empty text. The hidden online marker keeps its space,
        // while the voice block and badge are removed.
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_basic_info, builder.toString())
            .setText(R.id.item_tv_signature, item.signature ?: "")
            .setVisible(R.id.item_tv_online_status, item.isOnline)
            .setGone(R.id.item_ll_voice_layout, TextUtils.isEmpty(item.voice))
            .setGone(R.id.item_iv_real_person_icon, item.zhenrenAuth != 1)

    }
}
