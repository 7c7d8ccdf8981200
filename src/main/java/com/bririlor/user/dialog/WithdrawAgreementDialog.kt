/*
 * Fixed-size 272×425 dp dialog that shows the withdrawal rule text from resources, with a submit
 * button that notifies listener and then closes.
 */
package com.bririlor.user.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R

class WithdrawAgreementDialog : MChatBaseDialog(false) {
    var listener: OnResultListener? = null

    init {
        set_width(272.dp2px)
        set_height(425.dp2px)
    }

    override fun getLayoutId(): Int = R.layout.dialog_withdraw_agreement_layout

    override fun init(view: View, savedInstanceState: Bundle?) {

        view.findViewById<TextView>(R.id.tv_content).setText(R.string.with_draw_rule)
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The listener is called before dismiss; a null listener just closes the dialog.
            listener?.result()
            dismiss()
        }
    }

    interface OnResultListener {
        fun result()
    }
}
