package com.bririlor.user.im.conversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.user.R

/**
 * The user's quick texts, one chip each, above the input.
 */
class UserOftenTxtAdapter(list: List<UserOftenTextBean>) :
    BaseQuickAdapter<UserOftenTextBean, BaseViewHolder>(R.layout.adapter_user_often_txt, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: UserOftenTextBean) {
        holder.setText(R.id.tv_txt, item.content ?: "")
    }
}
