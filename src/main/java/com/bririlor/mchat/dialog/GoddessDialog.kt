/*
 * Shows a fixed-size goddess-plan dialog in which tapping the background opens the goddess plan
 * screen through Router, and the close icon just dismisses the dialog.
 */
package com.bririlor.mchat.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.mchat.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog

class GoddessDialog() : MChatBaseDialog(false) {
    init {
        // The size is 240 by 363 dp, converted to pixels when the dialog is constructed.
        set_width(getDp2px(240))
        set_height(getDp2px(363))
    }

    override fun getLayoutId(): Int = R.layout.dialog_goddess
    override fun init(view: View, savedInstanceState: Bundle?) {
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // A single handler covers both image views and compares the clicked view against each to
        // choose the action.
        setNoRepeatClick(*arrayOf(ivBg,ivClose)){
            when(it){
                ivClose->dismiss()
                ivBg->{
                    Router.startGoddessPlan()
                    dismiss()
                }
            }
        }
    }
}
