package com.bririlor.user.ui.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.bririlor.common.ext.dp2px
import com.bririlor.service.Router
import com.bririlor.service.model.TaskDataBean
import com.bririlor.service.view.SignInSuccessDialog

/**
 * Space below each row of the charm and welfare lists; in a grid, also between the columns.
 */
open class ListSpaceItemDecoration(private val spaceDp: Int = 10) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = spaceDp.dp2px
        outRect.bottom = space
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
    }
}

class InitRcvItemDecoration : ListSpaceItemDecoration()

class InitRcvHiItemDecoration : ListSpaceItemDecoration()

class DailyTaskItemDecoration : ListSpaceItemDecoration()

class NewerTaskItemDecoration : ListSpaceItemDecoration()

class SignInItemDecoration : ListSpaceItemDecoration(8)

/**
 * "去完成" on an unfinished charm task: charm is earned in chats and calls, so it leads back to the
 * main screen.
 */
class InitRcvChildClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? TaskDataBean ?: return
        if (item.status == 0) Router.startMain(true)
    }
}

/**
 * The success dialog's only button closes it.
 */
class SignInSuccessCallBack(private val dialog: SignInSuccessDialog) : SignInSuccessDialog.CallBack {
    override fun ok() {
        dialog.dismiss()
    }
}
