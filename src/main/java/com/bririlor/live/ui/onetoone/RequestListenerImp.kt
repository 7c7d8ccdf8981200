/*
 * Glide listener that blurs either the loaded bitmap or, when loading fails, the placeholder
 * resource, and passes the result to the activity's handlerShowBlurBg. The activity is held weakly
 * and is skipped once it is collected, finishing or destroyed. A blur that throws yields null, and
 * then nothing is shown.
 */
package com.bririlor.live.ui.onetoone

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

// Blurs the loaded image (or the placeholder on failure) and shows it as the activity's background
class RequestListenerImp(
    private val weakReference: WeakReference<LiveSalesmanActivity>,
    private val placeholder: Int
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        val failed: Bitmap? = try {

            // The trailing true lets ImageUtils recycle the source, which here is a bitmap decoded
            // only for this call. onResourceReady passes false because that bitmap belongs to
            // Glide.
            ImageUtils.renderScriptBlur(ImageUtils.getBitmap(placeholder), 3f, true)
        } catch (e: Exception) {
            null
        }
        weakReference.get()?.let {
            if (it.isDestroyed || it.isFinishing) {
                return false
            }
            if (failed != null) {
                it.handlerShowBlurBg(failed)
            }
        }
        // Returning false lets Glide continue with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val finalBitmap: Bitmap? = try {
            ImageUtils.renderScriptBlur(resource, 3f, false)
        } catch (e: java.lang.Exception) {
            null
        }
        weakReference.get()?.let {
            if (it.isDestroyed || it.isFinishing) {
                return true
            }
            if (finalBitmap != null) {
                it.handlerShowBlurBg(finalBitmap)
            }
        }
        // Returning true tells Glide the result was handled, so the bitmap is not also set on the
        // target.
        return true
    }
}
