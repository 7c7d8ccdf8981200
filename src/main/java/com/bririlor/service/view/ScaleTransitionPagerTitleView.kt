package com.bririlor.service.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.bririlor.common.ext.getDp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title whose color and scale follow the pager: full size in the selected color when
 * selected, [setMinScale] size in the normal color otherwise, blended while swiping.
 */
class ScaleTransitionPagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {

    private var normalColor = 0
    private var selectedColor = 0
    private var minScale = 0.75f
    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        val padding = 10.getDp2px()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setMinScale(scale: Float) {
        minScale = scale
    }

    override fun onSelected(index: Int, totalCount: Int) = show(1f)

    override fun onDeselected(index: Int, totalCount: Int) = show(0f)

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = show(1f - leavePercent)

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = show(enterPercent)

    /** [selected] runs from 0 (normal) to 1 (selected). */
    private fun show(selected: Float) {
        setTextColor(evaluator.evaluate(selected, normalColor, selectedColor) as Int)
        val scale = minScale + (1f - minScale) * selected
        scaleX = scale
        scaleY = scale
    }
}
