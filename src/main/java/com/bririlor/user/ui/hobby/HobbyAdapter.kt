/*
 * Renders a hobby list in which type-0 rows show a category title and type-1 rows show that
 * category's labels as tappable chips in a FlexboxLayout. setTextViewStyle sets each chip's
 * selected look and its membership in hobbySet together. It does this both when a chip is built
 * and when it is tapped, so hobbySet follows the selection state of the labels that have been
 * bound. A tap that would add a seventh label is refused.
 */
package com.bririlor.user.ui.hobby

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.bririlor.common.ext.toColor
import com.bririlor.service.model.Son
import com.bririlor.service.model.vo.UserHobbyBeanVO
import com.bririlor.service.model.vo.UserHobbySonVO
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R

class HobbyAdapter(list: MutableList<UserHobbyBeanVO>?) :
    BaseMultiItemQuickAdapter<UserHobbyBeanVO, BaseViewHolder>(list) {

    /*
    增加自定义类型：实现BaseMultiItemQuickAdapter需要调用 addItemType(type,layout)
    1，参数：1，type类型标识, 2, 布局
     */
    init {
        addItemType(0, R.layout.item_hobby_title_layout) //添加标题的类型
        addItemType(1, R.layout.item_hobby_content_layout) //添加具体内容的类型
    }

    /**
     * Holds the selected Son labels across all categories. Because it is a HashSet, equal Son
     * values count only once, and its size is what the six-label cap checks.
     */
    val hobbySet = HashSet<Son>()

    /*
    在这里完成视图数据的初始化
     */
    override fun convert(holder: BaseViewHolder, item: UserHobbyBeanVO) {
        when (holder.itemViewType) {//这里根据子的类型添加数据
            0 -> {
                holder.setText(
                    R.id.item_tv_title,
                    item.data?.name ?: ""
                )
            }
            1 -> {

                // 具体的标签数据处理
                val fbLayout = holder.getView<FlexboxLayout>(R.id.item_fb_layout)
                // 复用的 ViewHolder 可能还留着上次绑定的标签
                fbLayout.removeAllViews()
                item.sonsVo?.forEach { sonVO ->
                    val son = sonVO.son
                    // Labels with a null or blank name get no chip, so they can never be selected.
                    if (!son.name.isNullOrBlank()) {
                        val view = getLabel(sonVO, son)
                        viewClickListener(sonVO, son, view)
                        fbLayout.addView(view)
                    }
                }
            }
        }
    }

    private fun viewClickListener(sonVO: UserHobbySonVO, son: Son, view: View) {
        view.setOnClickListener {
            // The cap only blocks new selections. With 6 labels held, tapping a chip that is
            // already selected still deselects it and brings the count to 5.
            if (hobbySet.size >= 6 && !sonVO.isSelected) {
                ToastUtils.showShort("最多选择 6 个哦~")
                return@setOnClickListener
            }

            val tv = view.findViewById<TextView>(R.id.item_tv_label)
            // The flag must flip before setTextViewStyle runs, because that method reads it to
            // choose both the style and the hobbySet add or remove.
            sonVO.isSelected = !sonVO.isSelected
            setTextViewStyle(
                tv,
                sonVO, son
            )
        }
    }

    private fun getLabel(sonVO: UserHobbySonVO, son: Son): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_hobby_label_layout, null)

        val tv = view.findViewById<TextView>(R.id.item_tv_label)
        // Styling a chip at bind time also re-adds labels that are already selected to hobbySet,
        // so rebinding keeps the set consistent.
        setTextViewStyle(tv, sonVO, son)
        tv.text = son.name ?: ""
        return view
    }

    private fun setTextViewStyle(tv: TextView, sonVO: UserHobbySonVO, son: Son) {
        val bg: Int
        val color: Int

        when (sonVO.isSelected) {
            true -> {
                bg = R.drawable.bg_gradual_lr_c856fa_972bf3_15
                color = R.color.color_white.toColor
            }
            false -> {
                bg = R.drawable.bg_corner_radius_f6f6f6_15
                color = R.color.color_ff999999.toColor
            }
        }

        tv.setBackgroundResource(bg)
        tv.setTextColor(color)

        // Add and remove are idempotent on a set, so calling this again for the same chip and
        // state leaves hobbySet unchanged.
        if (sonVO.isSelected) {
            hobbySet.add(son)
        } else {
            hobbySet.remove(son)
        }
    }
}
