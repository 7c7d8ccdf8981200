package com.bririlor.service.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.bririlor.common.ext.getDp2px
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Page dots: the current dot is larger and in selectedCircleColor, and the dots between grow and
 * shrink as the pager scrolls.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {
    var circleCount = 0
    var normalCircleColor = Color.LTGRAY
    var selectedCircleColor = Color.GRAY

    private val minRadius = 3.getDp2px()
    private val maxRadius = 4.getDp2px()
    private val spacing = 8.getDp2px()
    private var current = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val evaluator = ArgbEvaluator()

    private fun contentWidth() = if (circleCount == 0) 0 else circleCount * maxRadius * 2 + (circleCount - 1) * spacing

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(contentWidth() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxRadius * 2 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val startX = (width - contentWidth()) / 2f + maxRadius
        val cy = height / 2f
        for (i in 0 until circleCount) {
            val fraction = when (i) {
                current -> 1f - offset
                current + 1 -> offset
                else -> 0f
            }
            paint.color = evaluator.evaluate(fraction, normalCircleColor, selectedCircleColor) as Int
            canvas.drawCircle(startX + i * (maxRadius * 2 + spacing), cy, minRadius + (maxRadius - minRadius) * fraction, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        current = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
