/*
 * Shows a dialog fixed at 272 dp wide. Its commit button resets the account refresh state through
 * AppManager, opens the auth center through Router, then dismisses the dialog.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogUnAnthLayoutBinding
import com.bririlor.service.momory.AppManager

/**
 * 未开通弹窗
 */
class UnAuthDialog : MChatBaseDialog() {

    private lateinit var binding: DialogUnAnthLayoutBinding

    var commitBtnListener: View.OnClickListener? = null

    init {
        // The width is fixed in the constructor through the base class setter, converted from dp
        // to pixels.
        set_width(272.getDp2px())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_un_anth_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogUnAnthLayoutBinding.bind(view)
        commitBtnListener?.let { binding.tvCommit.setOnClickListener(it) }
        binding.tvCommit.setOnClickListener {
            AppManager.resetAccountRefresh()
            Router.startAuthCenter()
            dismiss()
        }
    }
}
