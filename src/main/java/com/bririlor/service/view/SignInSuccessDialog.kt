/*
 * Shows a fixed-size dialog announcing a sign-in prize. It fills a title, a message and a prize
 * image from the optional bean, and reports a tap on the OK view through CallBack. The listener
 * may be set directly or through setCallBack, and dismiss clears it, so no ok call arrives after
 * the dialog is closed.
 */
package com.bririlor.service.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.utils.ImageLoader

class SignInSuccessDialog(
    cancelable: Boolean = false,
    private val data: SignInSuccessBean? = null
) :
    MChatBaseDialog(cancelable) {
    var listener: CallBack? = null

    init {
        // The dp sizes are converted to pixels once, at construction.
        set_width(288.getDp2px())
        set_height(366.getDp2px())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_success
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivPrize = view.findViewById<ImageView>(R.id.iv_prize)

        // With no bean, both texts are empty and the image load gets a null URL.
        tvTitle.text = data?.title ?: ""
        tvContent.text = data?.msg ?: ""
        ImageLoader.loadImage(
            ivPrize,
            data?.prizeUrl,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )
        setNoRepeatClick(tvOk) {
            if (it == tvOk) {
                listener?.ok()
            }
        }

    }

    fun setCallBack(callBack: CallBack) {
        this.listener = callBack
    }
    override fun dismiss() {
        super.dismiss()
        listener = null
    }

    interface CallBack {
        fun ok()
    }
}
