/*
 * Shows each EvaluateTag as one text item whose background and text colour follow its select flag;
 * a null tag shows as empty text. Because the style is recomputed on every bind, the activity just
 * flips select and calls notifyItemChanged to restyle a tag.
 */
package com.bririlor.live.ui.evaluate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.toColor
import com.bririlor.live.R
import com.bririlor.service.model.EvaluateTag

class EvaluateTagAdapter(tagList: MutableList<EvaluateTag>) :
        BaseQuickAdapter<EvaluateTag, BaseViewHolder>(R.layout.live_adapter_evalute_tag_item, tagList) {

    override fun convert(holder: BaseViewHolder, item: EvaluateTag) {
        holder.setText(R.id.tv_tag, item.tag ?: "")
                .setBackgroundResource(R.id.tv_tag, if (item.select) R.drawable.bg_corner_radius_12ff5969_14 else R.drawable.bg_corner_radius_f6f6f6_14)
                .setTextColor(R.id.tv_tag, (if (item.select) R.color.color_ffff5969 else R.color.color_ff999999).toColor)
    }
}
