/*
 * Shows a block notice as a dialog: init writes the block reason and the day count into two
 * labels, and both the button view and the cancel view simply dismiss it without reporting
 * anything back.
 */
package com.bririlor.service.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog

class BlockDialog(
    val blockReason: String,
    val blockDay: Int
) :
    MChatBaseDialog(false) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_block
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_reason).text = "违规原因：$blockReason"
        // -1 means a permanent ban
        val day = if (blockDay == -1) "永久" else "$blockDay"
        view.findViewById<TextView>(R.id.tv_day).text = "封号天数：$day"
        // Both click handlers only dismiss, so the caller never learns which view was tapped.
        view.findViewById<TextView>(R.id.tv_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

    }


}
