/*
 * Bottom sheet that offers taking a picture, picking from the album and, optionally, a video
 * entry, each reported to OnResultListener. Call setShowVideoItem before init runs, because the
 * flag is read only there.
 */
package com.bririlor.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.user.R

class SelectTakeDialog(mContext: Context) : MChatBaseBottomSheet(mContext) {
    var listener: OnResultListener? = null
    fun setListener(value: OnResultListener?) = apply { listener = value }
    var isShowVideoItem = false
    fun setShowVideoItem(value: Boolean) = apply { isShowVideoItem = value }

    override fun getLayoutId(): Int = R.layout.dialog_select_take_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_take).setOnClickListener {
            dismiss()
            listener?.take()
        }
        view.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            dismiss()
            listener?.photo()
        }
        if (isShowVideoItem) {
            // The photo label is rewritten to name album images only when video is offered.
            view.findViewById<TextView>(R.id.tv_photo).text = "图片（相册中选择）"
            val lltVideo = view.findViewById<LinearLayout>(R.id.llt_video)
            lltVideo.setVisible(isShowVideoItem)
            // Unlike take and photo, the video row does not dismiss the sheet; video() does
            // nothing by default, so listeners need not implement it.
            lltVideo.setOnClickListener { listener?.video() }
        }

    }

    override fun isAllowDrag(): Boolean {
        return false
    }

    interface OnResultListener {
        fun take()
        fun photo()
        fun video() {}
    }
}
