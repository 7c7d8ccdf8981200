/*
 * Shows a fixed-size charm promotion dialog in which tapping the background image opens the charm
 * screen through Router, and tapping the close icon only dismisses the dialog.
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

class CharmDialog() : MChatBaseDialog(false) {
    init {
        // The size is fixed at 357 by 386 dp, converted to pixels once at construction.
        set_width(getDp2px(357))
        set_height(getDp2px(386))
    }

    override fun getLayoutId(): Int = R.layout.dialog_charm
    override fun init(view: View, savedInstanceState: Bundle?) {
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        // Both views share one handler, and the when picks the action by which view was clicked.
        setNoRepeatClick(*arrayOf(ivBg,ivClose)){
            when(it){
                ivClose->dismiss()
                ivBg->{
                    // Navigation is requested before dismiss, so the dialog closes on its own
                    // after the charm screen is asked for.
                    Router.startCharm()
                    dismiss()
                }
            }
        }
    }

}
