/*
 * Shows a bottom sheet with a QR code built from url and three actions. Two actions pass the
 * dialog to an OnResultListener. The third saves a snapshot of the rlShare view to the photo
 * album. url must be assigned before init runs, because the code is encoded only once, there.
 */
package com.bririlor.service.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.databinding.DialogShareLayoutBinding

/**
 * 分享弹窗
 */
class ShareDialog(mContext: Context) :
    MChatBaseBottomSheet(mContext) {

    private lateinit var binding: DialogShareLayoutBinding
    var listener: OnResultListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnResultListener?) = apply { listener = value }

    /**
     * Read only in init, so assigning it later does not redraw the QR code.
     */
    var url = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogShareLayoutBinding.bind(view)
        val lp = rootView.layoutParams
        lp.height = 9999999
        rootView.layoutParams = lp

        val writer = MultiFormatWriter()
        // Encodes url as a 1000x1000 QR bit matrix, which BarcodeEncoder turns into the bitmap
        // shown in ivQrcode.
        val matrix = writer.encode(url, BarcodeFormat.QR_CODE, 1000, 1000)
        val encoder = BarcodeEncoder()
        val bitmap = encoder.createBitmap(matrix)
        binding.ivQrcode.setImageBitmap(bitmap)
    }

    override fun onClick() {
        // All three views share one handler that branches on which view was clicked.
        setNoRepeatClick(binding.tivWxChat, binding.tivWxPyq, binding.tivWxSave) {
            when {
                it == binding.tivWxChat -> {
                    // The listener gets the dialog and decides whether to dismiss it; only the
                    // save branch dismisses here.
                    listener?.chat(this)
                }
                it == binding.tivWxPyq -> {
                    listener?.pyq(this)
                }
                it == binding.tivWxSave -> {
                    // Renders rlShare as it is now drawn and saves it as a JPEG at quality 100; a
                    // null result counts as failure and keeps the sheet open.
                    val saved = ImageUtils.save2Album(
                        ImageUtils.view2Bitmap(binding.rlShare),
                        Bitmap.CompressFormat.JPEG,
                        100
                    )
                    if (saved == null) {
                        ToastUtils.showShort("保存失败")
                    } else {
                        ToastUtils.showShort("已保存到相册")
                        dismiss()
                    }
                }
            }
        }
    }

    override fun isAllowDrag(): Boolean {
        return false
    }

    interface OnResultListener {
        fun chat(dialog: ShareDialog)

        fun pyq(dialog: ShareDialog)
    }
}
