package com.bririlor.user.im.conversation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px

/**
 * 8dp between the quick-text chips of the horizontal row, and at both ends.
 */
class UserOftenTextItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = 8.dp2px
        outRect.right = 8.dp2px
    }
}
