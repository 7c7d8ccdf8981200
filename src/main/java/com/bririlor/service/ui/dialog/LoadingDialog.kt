/*
 * Shows a loading dialog in the LoadingDialog style; touching outside cancels it only when
 * canCancel is true, and the close icon dismisses it.
 */
package com.bririlor.service.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.bririlor.service.R

class LoadingDialog(mContext: Context, canCancel: Boolean = false) :
    QMUIBaseDialog(mContext, R.style.LoadingDialog) {

    init {
        setCanceledOnTouchOutside(canCancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_macht_loading)
        // The ?. call leaves the listener unset if the layout has no iv_close view.
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

    }
}
