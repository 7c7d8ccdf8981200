/*
 * Binds sign-in day entries into a list with two layouts: type 1 uses the ordinary day item and
 * type 2 the final-day item. Each row gets day text, prize text and image, check-mark visibility
 * from the signed-in flag, and a background chosen by view type and today state.
 */
package com.bririlor.home.ui.dialog

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.home.R
import com.bririlor.service.model.SignInBean
import com.bririlor.service.utils.ImageLoader

class SignInAdapter(data: MutableList<SignInBean>?) :
    BaseMultiItemQuickAdapter<SignInBean, BaseViewHolder>(data) {

    /**
     * These keys must match the item type each SignInBean reports, since BaseMultiItemQuickAdapter
     * picks the layout by that value.
     */
    init {
        addItemType(1, R.layout.adapter_item_sign_in)
        addItemType(2, R.layout.adapter_item_sign_in_finally)
    }

    override fun convert(holder: BaseViewHolder, item: SignInBean) {

        // The position is looked up from the item so that getItemViewType can pick the background
        // branch below.
        val position = getItemPosition(item)

        holder.setText(R.id.tv_day, item.day ?: "")
            .setTextColorRes(
                R.id.tv_day,
                if (item.isSignIn) R.color.color_white else R.color.color_ff999999
            )
            .setText(R.id.tv_prize, item.prizeDes ?: "")
            .setVisible(R.id.iv_sign_in_state, item.isSignIn)
            .setVisible(R.id.iv_sign_in_state_bg, item.isSignIn)


        ImageLoader.loadImage(
            holder.getView(R.id.iv_prize),
            item.prizeUrl,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )

        // Only today's unsigned entry gets the select drawable, while a signed entry for today or
        // any other day shows the normal one.
        when (getItemViewType(position)) {
            1 -> {
                if (item.isToday) {
                    holder.setImageResource(
                        R.id.iv_bg,
                        if (item.isSignIn) R.drawable.icon_sign_common_normal else R.drawable.icon_sign_common_select
                    )
                } else {
                    holder.setImageResource(R.id.iv_bg, R.drawable.icon_sign_common_normal)
                }
            }

            2 -> {
                if (item.isToday) {
                    holder.setImageResource(
                        R.id.iv_bg,
                        if (item.isSignIn) R.drawable.icon_sign_finally_normal else R.drawable.icon_sign_finally_select
                    )
                } else {
                    holder.setImageResource(R.id.iv_bg, R.drawable.icon_sign_finally_normal)
                }

            }

        }

    }
}
