/*
 * Fixed-size 272×374 dp dialog offering two choices: cancel, or enter youth mode through Router.
 * Both paths dismiss the dialog first and then notify the optional OnResultListener. setListener
 * assigns that listener and returns the dialog, so it can be chained while building.
 */
package com.bririlor.mchat.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.mchat.R
import com.bririlor.mchat.databinding.DialogYouthModeBinding
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog

class YouthModeDialog : MChatBaseDialog(false) {

    init {
        set_width(getDp2px(272))
        set_height(getDp2px(374))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_youth_mode
    }

    private lateinit var binding: DialogYouthModeBinding

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogYouthModeBinding.bind(view)
    }

    /**
     * binding is lateinit, so init must have run before this method, or reading it throws.
     */
    override fun onClick() {
        arrayOf(binding.tvCancel, binding.tvEnterYouthMode, binding.ivEnterYouthMode).setNoRepeatClick {
            if (it == binding.tvCancel) {
                dismiss()
                listener?.dismiss()
            }else if (it == binding.tvEnterYouthMode || it == binding.ivEnterYouthMode) {
                Router.startYouthMode()
                dismiss()
                listener?.dismiss()
            }
        }
    }
    var listener: OnResultListener? = null
    fun setListener(value: OnResultListener?) = apply { listener = value }
    interface OnResultListener {
        fun dismiss()
    }
}
