/*
 * A fixed 272 by 293 dp dialog that back cannot close, with two tap targets: the close icon and
 * the background image. Both report callBack to the listener before dismissing, and the background
 * also starts quick matching. onDestroy forwards to the listener's onDestroy first.
 */
package com.bririlor.home.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.home.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog

class VideoExperienceDialog : MChatBaseDialog(false) {

    override fun getLayoutId() = R.layout.dialog_experience_layout

    init {
        set_width(272.dp2px)
        set_height(293.dp2px)
        set_isCanBack(false)

    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)

        // One handler is registered for both views, so the branch is chosen by comparing the
        // clicked view.
        setNoRepeatClick(ivBg, ivClose) {

            if (it == ivClose) {
                listener?.callBack()
                dismiss()
            } else if (it == ivBg) {
                listener?.callBack()
                Router.startQuickMatch()
                dismiss()
            }

        }

    }

    private var listener: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.listener = callBack
    }

    interface CallBack {

        fun callBack()

        fun onDestroy()

    }


    override fun onDestroy() {
        listener?.onDestroy()
        super.onDestroy()
    }

}
