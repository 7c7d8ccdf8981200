package com.bririlor.user.im.conversation

import android.view.View
import com.bririlor.common.view.ScrollBoundaryDeciderAdapter

/**
 * Reuses the refresh boundary test for load-more, so the list loads more exactly when it could
 * refresh.
 */
class ConversationRefreshDecider : ScrollBoundaryDeciderAdapter() {
    override fun canLoadMore(content: View): Boolean {
        return super.canRefresh(content)
    }
}
