/*
 * Full-width tip dialog whose popupState picks the tip image, with optional button listeners
 * supplied through chainable setters before the view is built.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.bririlor.common.ext.setGone
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogChargeTipLayoutBinding

class ChargeTipDialog(cancelable: Boolean = false, val popupState: Int = 1) : MChatBaseDialog(cancelable) {
    var leftBtnListener: View.OnClickListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setLeftBtnListener(value: View.OnClickListener?) = apply { leftBtnListener = value }
    var rightBtnListener: View.OnClickListener? = null
    fun setRightBtnListener(value: View.OnClickListener?) = apply { rightBtnListener = value }

    init {
        _width = ScreenUtils.getAppScreenWidth()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_charge_tip_layout
    }

    private lateinit var binding: DialogChargeTipLayoutBinding

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogChargeTipLayoutBinding.bind(view)

        binding.apply {

            // With popupState 2, setGone gets true for ivTip999 and false for ivTip5000; with 1
            // the reverse; any other value passes false to both.
            ivTip999.setGone(popupState == 2)
            ivTip5000.setGone(popupState == 1)
            // Read only here, so a listener set after init never reaches tvCancel, and with none
            // set this code attaches nothing.
            leftBtnListener?.let { tvCancel.setOnClickListener(it) }
        }
    }
}
