/*
 * Loads images into an ImageView through Glide, with one helper per look: plain, circular,
 * rounded, cropped, tinted, grayscale, blurred, masked, GIF and video frame. Each helper builds
 * request options for memory-cache skipping, disk-cache strategy, an optional size override and
 * the placeholder and error drawables. Where asked, it adds bitmap transformations that run in the
 * order they are listed, then starts the load into the view. The request manager comes from
 * GlideApp.with(iv) inside a try; if that throws, the null result ends the safe-call chain and no
 * load starts. clearMemory empties Glide's memory cache, and only does so from the main thread.
 */
package com.bririlor.service.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.ImageView

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bririlor.service.GlideApp
import com.bririlor.service.GlideOptions

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.MaskTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.internal.Utils

/**
 * Holds no fields; every call builds its own GlideOptions, so loads share no state here beyond
 * Glide's own caches.
 */
object ImageLoader {

    fun loadCircleAvatar(
        iv: ImageView,
        any: Any?,
        centerCrop: Boolean = true,
        circleCrop: Boolean = true,
        blur: Boolean = false,
        radius: Int = 25,
        sampling: Int = 1,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = placeholderDefault,
        error: Int = errorDefault,
    ) {
        // Options are filled step by step and applied to the request in one go at the end.
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        // The width and height are used only when override is true; otherwise Glide sizes the
        // bitmap from the view.
        if (override) options.override(width, height)
        options.placeholder(placeholder)
        options.error(error)
        // With the defaults, the bitmap is centre-cropped and then cut to a circle, with no blur.
        // With blur=true, radius 25 and sampling 1, the circle is blurred after the crops, because
        // MultiTransformation runs its list in order.
        if (centerCrop || circleCrop || blur) {
            val multiTransformation = mutableListOf<Transformation<Bitmap>>()
            if (centerCrop) { multiTransformation.add(CenterCrop()) }
            if (circleCrop) { multiTransformation.add(CircleCrop()) }
            if (blur) { multiTransformation.add(BlurTransformation(radius, sampling)) }
            if (multiTransformation.isNotEmpty()) {
                options.apply(GlideOptions.bitmapTransform(MultiTransformation(multiTransformation)))
            }
        }
        // A throwing GlideApp.with turns into null here, so load, apply and into are all skipped
        // instead of the exception reaching the caller.
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }

    /**
     * 加载视频第一帧（清晰）
     */
    fun loadVideoFirstFrame(
        iv: ImageView,
        any: Any?,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
        frameTimeMicros: Long = 1_000_000L
    ) {
        // The sibling helpers use this same build-then-apply option pattern.
        val options = GlideOptions()
        // The frame time is in microseconds, so the default 1_000_000 takes the frame at one
        // second into the video.
        options.frame(frameTimeMicros)
        // A resource id of 0 is taken to mean no drawable, so the placeholder and error are only
        // set for non-zero ids.
        if (placeholder != 0) options.placeholder(placeholder)
        if (error != 0) options.error(error)
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        // Because the DATA strategy is set after apply(options), it is the strategy in effect, so
        // the disk cache keeps the source data rather than the decoded frame.
        try { GlideApp.with(iv) } catch (e: Exception) { null }
            ?.load(any)
            ?.apply(options)
            ?.diskCacheStrategy(DiskCacheStrategy.DATA)
            ?.into(iv)
    }

    /**
     * 加载视频第一帧 + 高斯模糊（先辅助缓存清晰图，然后用target获取模糊版本）
     */
    fun loadVideoFirstFrameBlur(
        iv: ImageView,
        any: Any?,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
        frameTimeMicros: Long = 1_000_000L
    ) {
        // Builds the same frame options as loadVideoFirstFrame; the blur itself happens in the
        // target below, not in Glide's transformation chain.
        val options = GlideOptions()
        options.frame(frameTimeMicros)
        if (placeholder != 0) options.placeholder(placeholder)
        if (error != 0) options.error(error)
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        // asBitmap is needed because the target receives a Bitmap to blur by hand instead of
        // letting Glide draw into the view.
        val clearRequest = (try { GlideApp.with(iv) } catch (e: Exception) { null })
            ?.asBitmap()?.load(any)?.diskCacheStrategy(DiskCacheStrategy.ALL)?.apply(options)
        // A CustomViewTarget ties the request to iv, so a later load into the same view replaces
        // this one.
        clearRequest?.into(object : CustomViewTarget<ImageView, Bitmap>(iv) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Blurs with radius 25f, and false leaves the source bitmap un-recycled, since
                // Glide still owns it.
                val blurBitmap = ImageUtils.renderScriptBlur(resource, 25f, false)
                iv.setImageBitmap(blurBitmap)
                // Dims the view to 30% opacity, so the blurred frame reads as a faded backdrop.
                iv.alpha = 0.3f
            }
            // Does nothing on clear, so the blurred bitmap stays shown after the request is
            // cleared.
            override fun onResourceCleared(placeholder: Drawable?) {}
            // The error drawable may be null when no error id was given, and then the view's image
            // is cleared.
            override fun onLoadFailed(errorDrawable: Drawable?) { iv.setImageDrawable(errorDrawable) }
        })
    }


    fun loadCircleImage(
        iv: ImageView,
        any: Any?,
        centerCrop: Boolean = true,
        circleCrop: Boolean = true,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
    ) {
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        if (override) options.override(width, height)
        options.placeholder(placeholder)
        options.error(error)
        // Same crop pipeline as loadCircleAvatar, but without blur and with 0 as the default
        // placeholder and error.
        if (centerCrop || circleCrop) {
            val multiTransformation = mutableListOf<Transformation<Bitmap>>()
            if (centerCrop) { multiTransformation.add(CenterCrop()) }
            if (circleCrop) { multiTransformation.add(CircleCrop()) }
            if (multiTransformation.isNotEmpty()) {
                options.apply(GlideOptions.bitmapTransform(MultiTransformation(multiTransformation)))
            }
        }
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }

    /**
     * Unlike most helpers here, this one uses the memory cache by default (skipMemory = false),
     * and it applies no transformation.
     */
    fun loadAvatar(
        iv: ImageView,
        any: Any?,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemory: Boolean = false,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
    ) {
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        if (override) options.override(width, height)
        options.placeholder(placeholder)
        options.error(error)
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }

    //加载普通图片
    fun loadImage(
        iv: ImageView,
        any: Any?,
        override: Boolean = false,
        width: Int = -1,
        height: Int = -1,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
    ) {
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        if (override) options.override(width, height)
        options.placeholder(placeholder)
        options.error(error)
        // No transformation is added, so the image is drawn as Glide fits it to the view's scale
        // type.
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }

    fun loadGIFImage(
        iv: ImageView,
        any: Any?,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
    ) {
        // asGif asks for a GIF drawable, so a source that does not decode as a GIF ends in the
        // error drawable instead of a still image.
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.asGif()?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.placeholder(placeholder)?.error(error)?.into(iv)
    }


    //加载圆角图片
    fun loadRoundedCorners(
        iv: ImageView,
        any: Any,
        radius: Int,
        margin: Int = 0,
        cropType: RoundedCornersCropType = RoundedCornersCropType.ALL,
        centerCrop: Boolean = false,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
    ) {
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        options.placeholder(placeholder)
        options.error(error)
        val multiTransformation = mutableListOf<Transformation<Bitmap>>()
        // If the centre crop is asked for, it runs before the corner rounding, so the corners are
        // cut on the cropped edges.
        if (centerCrop && centerCrop) { multiTransformation.add(CenterCrop()) }
        // The rounded-corner step is always added, so the list is never empty when it reaches
        // MultiTransformation.
        multiTransformation.add(RoundedCornersTransformation(radius, margin, cropType.type))
        if (multiTransformation.isNotEmpty()) {
            options.apply(GlideOptions.bitmapTransform(MultiTransformation(multiTransformation)))
        }
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }
    fun loadCropSquare(
        iv: ImageView,
        any: Any?,
        overrideSize: Int,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // override with a single size sets both width and height to it; CropSquareTransformation
        // then crops the bitmap to a square.
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.override(overrideSize)?.transform(CropSquareTransformation())?.into(iv)
    }

    fun loadCircleWithBorder(
        iv: ImageView,
        any: Any?,
        borderSize: Int = Utils.toDp(4),
        borderColor: Int = Color.BLACK,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // Draws the image as a circle with a border of borderSize pixels in borderColor; the
        // default border is Utils.toDp(4).
        try {
            GlideApp.with(iv)
        } catch (e: Exception) {
            null
        }?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.apply(GlideOptions.bitmapTransform( CropCircleWithBorderTransformation(borderSize, borderColor) ))?.into(iv)
    }

    fun loadCustomCrop(
        iv: ImageView,
        any: Any?,
        width: Int,
        height: Int,
        cropType: CustomMatrixCropType = CustomMatrixCropType.CENTER,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // CropTransformation crops to exactly width by height, and cropType.type picks which part
        // of the source is kept.
        try {
            GlideApp.with(iv)
        } catch (e: Exception) {
            null
        }?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.transform( CropTransformation(width, height, cropType.type) )?.into(iv)
    }

    fun loadColorFilter(
        iv: ImageView,
        any: Any,
        color: Int,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // ColorFilterTransformation tints the bitmap with the given color.
        try {
            GlideApp.with(iv)
        } catch (e: Exception) {
            null
        }?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.transform( ColorFilterTransformation(color) )?.into(iv)
    }

    fun loadGrayscale(
        iv: ImageView,
        any: Any,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // Turns the image into grayscale before it is shown.
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.transform( GrayscaleTransformation() )?.into(iv)
    }



    fun loadBlur(
        iv: ImageView,
        any: Any,
        radius: Int = 25,
        sampling: Int = 1,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0
    ) {
        // BlurTransformation shrinks the bitmap by the sampling factor before blurring, so
        // sampling 1 blurs at full size and larger values give a cheaper, coarser blur.
        try {
            GlideApp.with(iv)
        } catch (e: Exception) {
            null
        }?.load(any)?.placeholder(placeholder)?.error(error)?.skipMemoryCache(skipMemory)?.diskCacheStrategy(strategy)?.transform( BlurTransformation(radius, sampling) )?.into(iv)

    }



    fun loadVideoFirstFrameBlur(
        iv: ImageView,
        any: Any?,
        radius: Int = 25,
        sampling: Int = 1,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
        placeholder: Int = 0,
        error: Int = 0,
        frameTimeMicros: Long = 1_000_000L
    ) {
        // Unlike the overload above, this blurs inside Glide's pipeline via options.transform, so
        // Glide draws the blurred frame straight into the view with no custom target and no change
        // to alpha.
        val options = GlideOptions()
        options.frame(frameTimeMicros)
        if (placeholder != 0) options.placeholder(placeholder)
        if (error != 0) options.error(error)
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        // radius and sampling go to BlurTransformation the same way as in loadBlur.
        options.transform(BlurTransformation(radius, sampling))
        try {
            GlideApp.with(iv)
        } catch (e: Exception) {
            null
        }
            ?.load(any)
            ?.apply(options)
            ?.diskCacheStrategy(DiskCacheStrategy.DATA)
            ?.into(iv)
    }

    fun loadMask(
        iv: ImageView,
        any: Any,
        maskId: Int,
        centerCrop: Boolean = true,
        circleCrop: Boolean = true,
        skipMemory: Boolean = true,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // With both flags on, the image is centre-cropped, cut to a circle, and then masked, in
        // that order.
        val options = GlideOptions()
        options.skipMemoryCache(skipMemory)
        options.diskCacheStrategy(strategy)
        val multiTransformation = mutableListOf<Transformation<Bitmap>>()
        if (centerCrop || circleCrop) {
            if (centerCrop) { multiTransformation.add(CenterCrop()) }
            if (circleCrop) { multiTransformation.add(CircleCrop()) }
        }
        // The mask is always added last, so it shapes the already cropped bitmap and the list is
        // never empty.
        multiTransformation.add(MaskTransformation(maskId))
        if (multiTransformation.isNotEmpty()) {
            options.apply(GlideOptions.bitmapTransform(MultiTransformation(multiTransformation)))
        }
        try { GlideApp.with(iv) } catch (e: Exception) { null }?.load(any)?.apply(options)?.into(iv)
    }

    /**
     * Clears Glide's memory cache for this context; disk-cached data is kept.
     */
    fun clearMemory(context: Context) {
        // Glide's clearMemory must run on the main thread, so calls from any other thread do
        // nothing.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Glide.get(context).clearMemory()
        }
    }
}
