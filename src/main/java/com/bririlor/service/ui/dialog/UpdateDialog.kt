/*
 * Shows release info from updateData and lets the user either start an update or close the dialog.
 * Starting swaps the button row for a progress area and passes the download url to
 * listener.result; the caller then sends percentages back through setProgress. Closing tells the
 * listener whether an update had begun. When forced is true, the close icon is gone and the dialog
 * is shorter; set_isCanBack(false) is applied in both modes.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.UpdateData

/**
 * 更新弹窗
 */
class UpdateDialog @JvmOverloads constructor(private val forced: Boolean = false) : MChatBaseDialog(false) {
    interface OnUpdateListener {
        fun result(url: String)

        fun close(isUpdating: Boolean)
    }

    var listener: OnUpdateListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnUpdateListener?) = apply { listener = value }

    var updateData: UpdateData? = null
    fun setUpdateData(value: UpdateData?) = apply { updateData = value }

    /**
     * Kept as fields so setProgress can update them after init. Both stay null until init runs,
     * and until then setProgress does nothing.
     */
    private var seekBarProgress: SeekBar? = null
    private var tvProgress: TextView? = null

    /**
     * 是否正在更新
     */
    private var isUpdating = false

    init {
        set_width(272.getDp2px())
        set_height(if (forced) 375.getDp2px() else 427.getDp2px())
        set_isCanBack(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        seekBarProgress = view.findViewById(R.id.seek_bar_progress)
        tvProgress = view.findViewById(R.id.tv_progress)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvVersion = view.findViewById<TextView>(R.id.tv_version)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvUpdate = view.findViewById<TextView>(R.id.tv_update)
        val llBtnLayout = view.findViewById<LinearLayout>(R.id.ll_btn_layout)
        val clProgressLayout = view.findViewById<ConstraintLayout>(R.id.cl_progress_layout)
        ivClose.setGone(forced)
        tvVersion.text = "最新版本 ${updateData?.versionName ?: ""}"
        tvContent.text = updateData?.content ?: ""
        ivClose.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback, which is told whether the update button
            // was tapped first.
            listener?.close(isUpdating)
        }
        tvUpdate.setOnClickListener {
            isUpdating = true
            llBtnLayout.setGone(true)
            clProgressLayout.setVisible(true)
            // A null updateData or url is passed on as an empty string.
            listener?.result(updateData?.url ?: "")
        }
    }

    fun setProgress(progress: Int) {
        seekBarProgress?.progress = progress
        // For example, 42 moves the bar to 42 and sets the label to 下载更新：42%.
        tvProgress?.text = "下载更新：$progress%"
    }
}
