/*
 * Shows a fixed-size 272x221 dp permission prompt with caller-supplied text. Both buttons only
 * report to the listener, passing the dialog, so the listener decides whether to dismiss. Nothing
 * happens on either button when no listener is set.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogPermissionLayoutBinding

/**
 * 权限弹窗
 */
class PermissionDialog : MChatBaseDialog(false) {
    private lateinit var binding: DialogPermissionLayoutBinding
    var listener: OnResultListener? = null

    /**
     * Copied into the view once in init, so set it before the view is created; later changes do
     * not show.
     */
    var content: String = ""

    init {
        _width = 272.dp2px
        _height = 221.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_permission_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogPermissionLayoutBinding.bind(view)
        binding.tvContent.text = content


        binding.ivClose.setOnClickListener {
            listener?.close(this@PermissionDialog)
        }

        // Confirm goes through setNoRepeatClick while close uses a plain listener.
        setNoRepeatClick(binding.tvConfirm) {
            listener?.open(this@PermissionDialog)
        }
    }

    interface OnResultListener {
        fun open(dialog: PermissionDialog)
        fun close(dialog: PermissionDialog)
    }
}
