package com.bririlor.user.dynamic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.ui.dialog.AccostSelectDialog

/**
 * An anchor's chosen greeting on the post's author, sent the way the post lists send it.
 */
class AccostResultListener(
    private val dialog: AccostSelectDialog,
    private val activity: DynamicDetailsActivity,
    private val item: UserDynamicBean
) : AccostSelectDialog.OnResultListener {
    override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
        dialog.dismiss()
        activity.showLoadingDialog()
        // Marked as accosted before the request, as the lists do.
        item.isStrikeup = true
        activity.vm?.anchorAccost(item.uid.toString(), accostBean.id.toString(), position)
    }
}

/**
 * Space below each comment.
 */
class CommentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 12.dp2px
    }
}
