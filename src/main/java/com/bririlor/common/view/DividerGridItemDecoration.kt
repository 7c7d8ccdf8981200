package com.bririlor.common.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [hSpace] between columns and [vSpace] between rows of a grid, filled with [color]. The
 * outer edges get no gap, and every column keeps the same width.
 */
class DividerGridItemDecoration(color: Int, private val hSpace: Int, private val vSpace: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = spanCount(parent)
        val column = position % span
        val lastRowStart = (state.itemCount - 1) / span * span
        outRect.set(
            column * hSpace / span,
            0,
            hSpace - (column + 1) * hSpace / span,
            if (position >= lastRowStart) 0 else vSpace
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, rect)
            // The gap strips left of, right of and below the child, inside its decorated bounds.
            c.drawRect(rect.left.toFloat(), rect.top.toFloat(), child.left.toFloat(), rect.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), rect.bottom.toFloat(), paint)
        }
    }
}
