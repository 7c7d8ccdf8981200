package com.bririlor.home.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px

/**
 * Spacing under each row of the HomeLadyFragment list; the banner header is counted as a row too.
 */
class HomeLadyItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 10.dp2px)
    }
}
