/*
 * Binds UserDynamicBean items to the rows of the short video list. Each row gets a looping player,
 * an avatar with a gender-based default, call or chat buttons chosen by online state, a city
 * label, a follow button and like state. The payload overload of convert updates only the like
 * count or the follow button, not the whole row. When isDynamicVideoTab is true, the city label
 * and the like block are hidden.
 */
package com.bririlor.user.smallvideo.recommend

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.formatBigNum
import com.bririlor.common.ext.setGone
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

class VideoRecommendAdapter(val isDynamicVideoTab: Boolean = false)
    : BaseQuickAdapter<UserDynamicBean, BaseViewHolder>(R.layout.item_small_video_layout) {

    // payload 1 refreshes the like count, payload 2 the follow state
    override fun convert(holder: BaseViewHolder, item: UserDynamicBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, so later payloads merged into the same bind are ignored,
        // and values other than 1 or 2 change nothing.
        val data = payloads[0]
        if(data == 1){
            holder.setText(R.id.item_tv_like_count, item.likeNum.toString().formatBigNum())
        } else if(data == 2) {
            setFollow(holder, item.isFollow)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserDynamicBean) {
        holder.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player).apply {
            this.isLooping = true
            this.loadUrl2Cover(item.video ?: "")
			setUpLazy(item.video, true, null, null, "")
        }

        // A gender of 1 gives the boy avatar, and any other value gives the girl avatar, used both
        // while loading and on error.
        val defaultAvatar = if(item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar,
            placeholder = defaultAvatar, error = defaultAvatar)


        // The two layouts are mutually exclusive: an online user shows the chat layout and hides
        // the call-video layout, and an offline user the reverse.
        holder.setGone(R.id.item_ll_call_video_layout, !item.isOnline)
            .setGone(R.id.item_ll_chat_layout, item.isOnline)

        holder.getView<TextImageView>(R.id.item_ti_city_layout)
            .apply {
                // A null or empty cityName both fall back to "同城", and the whole label is hidden
                // on the dynamic video tab.
                setText(item.cityName?.let {
                    if(it.isEmpty()) "同城" else it
                } ?: "同城")
            }.setGone(isDynamicVideoTab)

        setFollow(holder, item.isFollow)

        setLikeStatus(holder, item)
    }

    private fun setFollow(
        holder: BaseViewHolder,
        isFollow: Boolean
    ) {
        // The text and background change together, so a followed row gets "已关注" on the grey
        // background.
        val followTxt = if(isFollow) "已关注" else "关注"
        val followBg = if(isFollow) R.drawable.bg_corner_radius_60f6f6f6_3 else R.drawable.bg_gradual_lr_c856fa_972bf3_3

        holder.setText(R.id.item_tv_follow, followTxt)
            .setBackgroundResource(R.id.item_tv_follow, followBg)
    }

    private fun setLikeStatus(holder: BaseViewHolder, bean: UserDynamicBean){
        // On the dynamic tab the like block is only hidden, so count and animation are left unset.
        // Otherwise a Lottie progress of 1f shows the finished liked frame and 0f the unliked
        // start.
        if(isDynamicVideoTab){
            holder.getView<View>(R.id.llt_like).setGone(isDynamicVideoTab)
        }else{
            holder.getView<LottieAnimationView>(R.id.item_lav_like_icon)
                .setProgress(if(bean.isLike) 1f else 0f)

            holder.setText(R.id.item_tv_like_count, bean.likeNum.toString().formatBigNum())
        }
    }
}
