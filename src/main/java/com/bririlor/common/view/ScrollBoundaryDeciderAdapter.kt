package com.bririlor.common.view

import android.view.View
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

/**
 * Refresh only when the content is scrolled to its top, load more only at its bottom.
 */
open class ScrollBoundaryDeciderAdapter : ScrollBoundaryDecider {
    override fun canRefresh(content: View): Boolean = !content.canScrollVertically(-1)

    override fun canLoadMore(content: View): Boolean = !content.canScrollVertically(1)
}
