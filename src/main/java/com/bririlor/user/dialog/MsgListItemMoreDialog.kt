/*
 * Shows a small fixed-size menu for a message-list item with pin or unpin, delete and cancel. Pin
 * and delete call the OnResultListener and then dismiss. Cancel only dismisses.
 */
package com.bririlor.user.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R

/**
 * The cancelable flag is passed straight to the base dialog.
 */
class MsgListItemMoreDialog(val isTop: Boolean, cancelable: Boolean = true) :
    MChatBaseDialog(cancelable) {

    var listener: OnResultListener? = null

    init {
        _width = 168.dp2px
        _height = 140.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_msg_list_item_more

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_set_top).run {
            // isTop only changes the label. Both cases call onTop, so the listener must decide
            // whether to pin or unpin.
            text = if (isTop) "取消置顶" else "置顶该聊天"
            setOnClickListener {
                listener?.onTop()
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
    }

    interface OnResultListener {
        fun onTop()
        fun onDelete()
    }

}
