/*
 * Decodes a QR code from an image path and hands the decoded text, or an empty string, to the
 * caller's callback. Luban first compresses the image, with empty paths and GIF files filtered
 * out. Glide then loads the compressed file as a Bitmap, and ZXing's QRCodeReader scans its
 * pixels. A compression error, a Glide load failure, a cleared target and a decode exception each
 * call the listener with an empty string, so callers must treat empty text as "no result".
 */
package com.bririlor.user.im.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.bririlor.service.GlideApp
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.LogServer
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object BarCodeHelper {

    private var listener: ((Int) -> Int)? = null

    fun decodeQRCode(path: String, listener: (String) -> Unit) {
        Luban.with(AppManager.getContext())
            .load(path)
            .ignoreBy(256)
            .setFocusAlpha(false)
            .filter {
                // The filter accepts a path only if it is non-empty and does not end in ".gif".
                // Lowercasing first means "scan.GIF" is rejected too.
                !(TextUtils.isEmpty(it) || it.lowercase(Locale.getDefault())
                    .endsWith(".gif"))
            }
            .setCompressListener(
                object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        LogServer.e(file.absolutePath)
                        GlideApp.with(AppManager.getContext())
                            .asBitmap()
                            .load(file)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    try {
                                        val width = resource.width
                                        val height = resource.height
                                        // This holds one ARGB int per pixel, so a 1080x1920 bitmap
                                        // needs 2,073,600 entries. Passing width as the stride to
                                        // getPixels packs the rows back to back, which is the
                                        // layout RGBLuminanceSource reads.
                                        val pixels = IntArray(width * height)
                                        resource.getPixels(pixels, 0, width, 0, 0, width, height)

                                        val source = RGBLuminanceSource(width, height, pixels)

                                        // HybridBinarizer picks black and white thresholds per
                                        // local block, not one global threshold. This helps with
                                        // unevenly lit photos.
                                        val binaryBitmap =
                                            BinaryBitmap(HybridBinarizer(source))

                                        QRCodeReader().apply {
                                            // decode throws if no QR code is found or it cannot be
                                            // read. The catch below turns that into an
                                            // empty-string result.
                                            val result = decode(binaryBitmap)
                                            listener.invoke(result.text)
                                        }
                                    }catch (e:Exception)
                                    {
                                        e.printStackTrace()
                                        listener.invoke("")
                                    }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    listener.invoke("")
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // When Glide clears the target, the listener is also called
                                    // with an empty string.
                                    listener.invoke("")
                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        listener.invoke("")
                    }
                }).launch()

    }
}
