/*
 * Shows a fixed-size invite dialog in which the background opens the invite screen through Router
 * and the close icon dismisses the dialog. On either path the optional OnResultListener is told
 * after dismissal.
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

class InviteDialog() : MChatBaseDialog(false) {

    /**
     * The owner implements this to learn when the user closed the dialog through one of its two
     * views.
     */
    interface OnResultListener {
        fun dismiss()
    }

    init {
        set_width(getDp2px(375))
        set_height(getDp2px(437))
    }

    /**
     * The listener may be null, and calls are then skipped through the safe call.
     */
    var listener: OnResultListener? = null
    override fun getLayoutId(): Int = R.layout.dialog_invite
    override fun init(view: View, savedInstanceState: Bundle?) {
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        setNoRepeatClick(*arrayOf(ivBg,ivClose)){
            when(it){
                ivClose->{
                    // dismiss comes first and the listener is notified afterwards, in the same
                    // order as on the background path.
                    dismiss()
                    listener?.dismiss()
                }
                ivBg->{
                    Router.startInvite()
                    dismiss()
                    listener?.dismiss()
                }
            }
        }
    }

}
