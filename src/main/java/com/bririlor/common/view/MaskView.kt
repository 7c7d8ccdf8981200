/*
 * A View whose background is set once, at construction, to a rectangular linear gradient between
 * two colors read from XML attributes.
 */
package com.bririlor.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.bririlor.common.R

class MaskView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaskView, defStyleAttr, 0
        )
        // A color that is not set defaults to 0, which is fully transparent.
        val startColor = a.getColor(R.styleable.MaskView_mask_start_color, 0)
        val endColor = a.getColor(R.styleable.MaskView_mask_end_color, 0)
        a.recycle()
        val colors = intArrayOf(startColor, endColor)
        val bgDrawable = GradientDrawable()
        bgDrawable.shape = GradientDrawable.RECTANGLE
        // GradientDrawable's default orientation is top to bottom, so the start color is at the
        // top.
        bgDrawable.colors = colors
        bgDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // A size of -1 gives the drawable no intrinsic size, so it stretches to the view's bounds.
        bgDrawable.setSize(-1, -1)
        background = bgDrawable
    }
}
