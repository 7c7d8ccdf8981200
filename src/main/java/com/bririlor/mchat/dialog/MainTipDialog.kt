/*
 * Shows a fixed-width tip dialog whose accept button only works once its checkbox image is ticked.
 * The tick state lives in the image view's tag, not in a field. Accepting closes the dialog first
 * and then notifies the optional listener.
 */
package com.bririlor.mchat.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.mchat.R
import com.bririlor.mchat.databinding.DialogMainTipBinding
import com.bririlor.service.base.MChatBaseDialog

class MainTipDialog : MChatBaseDialog(false) {
    var listener: OnResultListener? = null
    private lateinit var binding: DialogMainTipBinding

    init {
        set_width(250.dp2px)
    }

    override fun getLayoutId(): Int = R.layout.dialog_main_tip

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogMainTipBinding.bind(view)
    }

    override fun onClick() {
        arrayOf(binding.cbCheck, binding.ivAccept).setNoRepeatClick {
            when (it) {
                binding.cbCheck -> {
                    // Tag "0" means unchecked. Any other tag value, including none, counts as
                    // checked and switches back to "0".
                    if (binding.cbCheck.tag == "0") {
                        binding.cbCheck.tag = "1"
                        binding.cbCheck.setImageResource(R.drawable.checkbox_checked)
                    } else {
                        binding.cbCheck.tag = "0"
                        binding.cbCheck.setImageResource(R.drawable.checkbox_unchecked)
                    }
                }
                binding.ivAccept -> {
                    // Only tag "0" blocks acceptance: a short toast is shown and the dialog stays
                    // open.
                    if (binding.cbCheck.tag == "0") {
                        ToastUtils.showShort("请勾选《我已确认知晓并遵守反诈骗提示》")
                        return@setNoRepeatClick
                    } else {
                        dismiss()
                        listener?.dismiss()
                    }
                }
            }
        }
    }

    interface OnResultListener {
        fun dismiss()
    }
}
