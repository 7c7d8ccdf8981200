/*
 * Shows a fixed-size dialog with a title and two buttons, whose texts and click handlers are set
 * through chained setters. The size is given in dp and converted to pixels at construction. The
 * texts and listeners are read only once, in init, when the view is bound. Values set after that
 * never reach the views, so callers must set everything before the dialog is shown.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogBlackModeLayoutBinding

class BlackModeDialog(
    val width: Int,
    val height: Int,
    cancelable: Boolean = false
) : MChatBaseDialog(cancelable) {

    private lateinit var binding: DialogBlackModeLayoutBinding

    var strTitle = ""
    // Setter-call style for callers: setX(v), which returns this
    fun setStrTitle(value: String) = apply { strTitle = value }
    var strLeftBtnText = "取消"
    fun setStrLeftBtnText(value: String) = apply { strLeftBtnText = value }
    var strRightBtnText = "确定"
    fun setStrRightBtnText(value: String) = apply { strRightBtnText = value }
    var leftBtnListener : View.OnClickListener ?= null
    fun setLeftBtnListener(value: View.OnClickListener?) = apply { leftBtnListener = value }
    var rightBtnListener : View.OnClickListener ?= null
    fun setRightBtnListener(value: View.OnClickListener?) = apply { rightBtnListener = value }

    init {
        set_width(width.getDp2px())
        set_height(height.getDp2px())
    }

    /**
     * The no-argument form gives a 272 by 221 dp dialog that can be cancelled.
     */
    constructor() : this(272,221,true)

    override fun getLayoutId(): Int = R.layout.dialog_black_mode_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogBlackModeLayoutBinding.bind(view)

        binding.tvTitle.text = strTitle
        // The left button's label and listener go to tvVoice, and the right button's go to
        // tvVideo.
        binding.tvVoice.text = strLeftBtnText
        binding.tvVideo.text = strRightBtnText

        // When a listener is null, this class sets no click listener on that button, and neither
        // branch dismisses the dialog.
        leftBtnListener?.let {
            binding.tvVoice.setOnClickListener(it)
        }

        rightBtnListener?.let {
            binding.tvVideo.setOnClickListener(it)
        }
    }
}
