/*
 * Untitled confirmation dialog showing a content text with a cancel button and a confirm button.
 * The properties are copied onto the views once, in init. Cancel always dismisses, while confirm
 * only calls listener and leaves dismissing to it.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog

class HintNoTitleDialog(
    val width: Int,
    val height: Int,
    cancelable: Boolean = true
) :
    MChatBaseDialog(cancelable) {

    /**
     * Gives the same 272 by 221 cancelable dialog as calling the primary constructor with just
     * those sizes.
     */
    constructor() : this(272, 221, true)

    init {
        set_width(getDp2px(width))
        set_height(getDp2px(height))
    }

    var strLeftBtnText: String = "取消"
    // Setter-call style for callers: setX(v), which returns this
    fun setStrLeftBtnText(value: String) = apply { strLeftBtnText = value }

    var strRightBtnText: String = "确定"
    fun setStrRightBtnText(value: String) = apply { strRightBtnText = value }

    var listener: OnResultListener? = null
    fun setListener(value: OnResultListener?) = apply { listener = value }

    var strContent: String? = ""
    fun setStrContent(value: String?) = apply { strContent = value }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint_no_title_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A null strContent is shown as an empty string.
        view.findViewById<TextView>(R.id.tv_content).text = strContent ?: ""
        view.findViewById<TextView>(R.id.tv_cancel).apply {
            setOnClickListener { dismiss() }
            text = strLeftBtnText
        }
        view.findViewById<TextView>(R.id.tv_confirm).apply {
            // With no listener set, tapping confirm does nothing, and the dialog stays open.
            setOnClickListener {
                listener?.onResult()
            }
            text = strRightBtnText
        }
    }

    interface OnResultListener {
        fun onResult()
    }
}
