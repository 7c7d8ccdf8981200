package com.bririlor.common.view.manager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A horizontal cover-flow row: items sit [setIntervalRatio] item widths apart around the centre,
 * optionally scaled down away from it ([setZoom]), and with [setLoop] the row repeats endlessly
 * in both directions.
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val manager = CoverFlowLayoutManager()

    init {
        layoutManager = manager
    }

    /** Distance between neighbouring items, as a share of the item width. */
    fun setIntervalRatio(ratio: Float) {
        manager.intervalRatio = ratio
        manager.requestLayout()
    }

    /** Makes the row endless. */
    fun setLoop() {
        manager.loop = true
        manager.requestLayout()
    }

    fun setZoom(zoom: Boolean) {
        manager.zoom = zoom
        manager.requestLayout()
    }

    private class CoverFlowLayoutManager : LayoutManager() {
        var intervalRatio = 0.5f
        var loop = false
        var zoom = true

        /** Scroll distance from the first item's centred place, in pixels. */
        private var offset = 0f
        private var itemWidth = 0
        private var itemHeight = 0

        override fun generateDefaultLayoutParams() =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        override fun canScrollHorizontally() = true

        override fun onLayoutChildren(recycler: Recycler, state: State) {
            if (itemCount == 0) {
                removeAndRecycleAllViews(recycler)
                return
            }
            val probe = recycler.getViewForPosition(0)
            measureChildWithMargins(probe, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(probe)
            itemHeight = getDecoratedMeasuredHeight(probe)
            recycler.recycleView(probe)
            fill(recycler)
        }

        override fun scrollHorizontallyBy(dx: Int, recycler: Recycler, state: State): Int {
            if (itemCount == 0 || itemWidth == 0) return 0
            var moved = dx.toFloat()
            if (!loop) moved = (offset + dx).coerceIn(0f, interval() * (itemCount - 1)) - offset
            offset += moved
            fill(recycler)
            return moved.toInt()
        }

        private fun interval() = maxOf(1f, itemWidth * intervalRatio)

        private fun fill(recycler: Recycler) {
            detachAndScrapAttachedViews(recycler)
            val interval = interval()
            if (loop) offset = ((offset % (interval * itemCount)) + interval * itemCount) % (interval * itemCount)
            val centre = (width - paddingLeft - paddingRight) / 2f + paddingLeft
            // Slots k whose item may show: item k's centre is at centre + k * interval - offset.
            val first = floor((offset - centre - itemWidth) / interval).toInt()
            val last = ceil((offset + width - centre + itemWidth) / interval).toInt()
            for (k in first..last) {
                if (!loop && k !in 0 until itemCount) continue
                val position = ((k % itemCount) + itemCount) % itemCount
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val left = (centre + k * interval - offset - itemWidth / 2f).toInt()
                val top = (height - paddingTop - paddingBottom - itemHeight) / 2 + paddingTop
                layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
                val scale = if (zoom) 1f - minOf(0.3f, abs(k * interval - offset) / width.coerceAtLeast(1) * 0.6f) else 1f
                view.scaleX = scale
                view.scaleY = scale
            }
            recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        }
    }
}
