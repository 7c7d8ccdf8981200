/*
 * Fixed-size confirmation dialog showing a hint text with cancel and confirm buttons. Callers
 * chain setHint and setListener before showing it. When the view is built, init copies the hint
 * into the layout. Cancel dismisses the dialog; confirm only calls the listener.
 */
package com.bririlor.user.ui.album

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R

class DeleteHintDialog : MChatBaseDialog(false) {
    var listener: OnResultListener? = null
    var hint = ""
    /**
     * Both setters return the dialog itself through apply so calls can be chained; the hint is
     * read only once, in init, so setting it after the view exists does not update the text.
     */
    fun setHint(value: String) = apply { hint = value }
    fun setListener(value: OnResultListener?) = apply { listener = value }
    override fun before() {
        set_width(getDp2px(272))
        set_height(getDp2px(139))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_hint_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_hint).text = hint
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener?.onResult()
        }
    }

    interface OnResultListener {
        fun onResult()
    }
}
