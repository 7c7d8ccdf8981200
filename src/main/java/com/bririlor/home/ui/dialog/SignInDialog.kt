package com.bririlor.home.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.home.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.SignInBean

/**
 * The week's sign-in days in a four-column grid; the final day (item type 2) takes two columns.
 * Both buttons tell the callback first and then close the dialog.
 */
class SignInDialog(cancelable: Boolean, private val list: List<SignInBean>) : MChatBaseDialog(cancelable) {

    override fun getLayoutId() = R.layout.dialog_sign_in_layout

    init {
        _width = 300.dp2px
        _isCanBack = cancelable
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        val tvSignIn = view.findViewById<TextView>(R.id.tv_sign_in)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val adapter = SignInAdapter(list.toMutableList())
        rcv.layoutManager = GridLayoutManager(mContent, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == SignInBean.FINALLY) 2 else 1
            }
        }
        rcv.adapter = adapter

        setNoRepeatClick(tvSignIn, ivClose) {
            if (it == tvSignIn) {
                listener?.signIn()
            } else {
                listener?.cancel()
            }
            dismiss()
        }
    }

    private var listener: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.listener = callBack
    }

    interface CallBack {

        fun signIn()

        fun cancel()
    }
}
