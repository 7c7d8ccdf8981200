/*
 * Binds each sign-in day to a cell showing its prize image, day label and prize text, with the day
 * and background images switched by isSignIn.
 */
package com.bririlor.user.ui.me

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.SignInBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class WelfareSignInAdapter(data: MutableList<SignInBean>) : BaseQuickAdapter<SignInBean, BaseViewHolder>(R.layout.adapter_item_welfare_sign_in, data) {

    override fun convert(holder: BaseViewHolder, item: SignInBean) {
        val ivPrize = holder.getView<ImageView>(R.id.iv_prize)
        // Only reload the image when the url differs from the one already shown
        if (!StringUtils.equals(ivPrize.getTag(R.id.iv_prize) as? String, item.prizeUrl)) {
            ImageLoader.loadImage(ivPrize, item.prizeUrl)
            ivPrize.setTag(R.id.iv_prize, item.prizeUrl)
        }
        holder.setText(R.id.tv_day, item.day ?: "")
            .setTextColorRes(R.id.tv_day, if (item.isSignIn) R.color.color_white else R.color.color_ff333333)
            .setText(R.id.tv_prize, item.prizeDes ?: "")
            .setImageResource(R.id.iv_bg, if (item.isSignIn) R.drawable.ic_welfare_common_select else R.drawable.ic_welfare_common_normal)
            .setBackgroundResource(R.id.tv_day, if (item.isSignIn) R.drawable.ic_welfare_day_bg_select else R.drawable.ic_welfare_day_bg_normal)
    }

    /**
     * The stable id adds position to the hash of day, and a null day hashes to 0; e.g. day "1" at
     * position 0 gives 49.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).day.hashCode().toLong() + position
    }
}
