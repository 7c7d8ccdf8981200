/*
 * Shows a single draw's prize image, loaded from the constructor string once the view is bound.
 * The back button just dismisses the dialog. The continue button first notifies the caller through
 * CallBack, then dismisses. If no callback is set, continue only dismisses.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogPrizeSingleBinding
import com.bririlor.service.utils.ImageLoader

/**
 * 单次抽奖
 */
class PrizeSingleDialog(val data:String) : MChatBaseDialog(true) {
    private lateinit var binding: DialogPrizeSingleBinding
    var callBack : CallBack? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setCallBack(value: CallBack?) = apply { callBack = value }
    init {
        this._width = 370.dp2px
        this._height = 376.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_single

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogPrizeSingleBinding.bind(view)
        ImageLoader.loadImage(binding.ivPrizeCover, data)
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivBack, binding.ivContinue) {
            when (it) {
                binding.ivBack -> dismiss()
                binding.ivContinue -> {
                    // The callback runs before dismiss, so the caller is notified while this
                    // dialog is still showing.
                    callBack?.blessingDialog()
                    dismiss()
                }
            }
        }
    }

    public interface CallBack {
        fun blessingDialog()
    }
}
