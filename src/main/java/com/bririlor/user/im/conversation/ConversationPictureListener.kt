/*
 * Screens a picked image for QR codes before sending it in the conversation. The first picked
 * image is shown in the activity's image view, and that view's bitmap is decoded in a block
 * launched on the activity's lifecycle scope. Only when no code is found is the image handed to
 * the view model, which checks it when userType is 1 and sends it otherwise.
 */
package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.SimpleResultListener

class ConversationPictureListener(private val activity: ConversationActivity) : SimpleResultListener() {

    override fun onResult(resultImg: List<LocalMedia>) {
        // Only the first item is used, so an empty list throws here; the view must show the image
        // before view2Bitmap reads it below.
        activity.binding.ivQrcode.setImageURI(Uri.parse("file://${resultImg[0].realPath}"))
        launchScope(activity.lifecycleScope, {
            val resource = ConvertUtils.view2Bitmap(activity.binding.ivQrcode)
            var text = try {
                val width = resource!!.width
                val height = resource.height

                // One ARGB int per pixel, so a 200 by 300 view needs 60,000 entries.
                val pixels = IntArray(width * height)

                resource.getPixels(pixels, 0, width, 0, 0, width, height)

                val source = RGBLuminanceSource(width, height, pixels)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val qrCodeReader = QRCodeReader()

                // A failed decode, or a null bitmap hitting the non-null assertion above, lands in
                // the catch and yields an empty string, which is treated as no QR code.
                val result = qrCodeReader.decode(binaryBitmap)
                result.text
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
            text
        }, {
            // Images carrying a QR code are rejected.
            if (it.isNullOrEmpty()) {
                // userType 1 routes the image through checkImage; every other value sends it
                // directly.
                if (activity.userType == 1) {
                    activity.vm?.checkImage(activity.targetId, resultImg[0].realPath)
                } else activity.vm?.sentImageMessage(activity.targetId, resultImg[0].realPath)
            } else {
                ToastUtils.showShort("禁止发送携带二维码的图片")
            }
        }, {
            // Same routing as the success branch, but reached without the QR result.
            if (activity.userType == 1) {
                activity.vm?.checkImage(activity.targetId, resultImg[0].realPath)
            } else activity.vm?.sentImageMessage(activity.targetId, resultImg[0].realPath)
        })
    }
}
