package com.bririlor.service.utils

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.MainThread

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bririlor.common.ext.getDp2px

import jp.wasabeef.glide.transformations.R
import jp.wasabeef.glide.transformations.internal.Utils

/**
 * Placeholder and error both point to the same drawable, so a failed load looks the same as one
 * still in progress.
 */
private val ic_default_placeholder = R.drawable.notification_bg//占位图

private val ic_default_error = R.drawable.notification_bg//错误图

/**
 * Only loadAvatar takes these as defaults. The other loaders default to 0 for placeholder and
 * error.
 */
internal val placeholderDefault = ic_default_placeholder

internal val errorDefault = ic_default_error

/**
 * Open Extend
 */

fun ImageView.setUrlRound(url: String?, radius: Int = getDp2px(10)) {
    // The view's own context ties this request to its host's lifecycle. CenterCrop runs before
    // RoundedCorners, so the corners are cut from the cropped bitmap. Swapping the order would
    // round the full source and then crop those corners away. RESOURCE caches only the transformed
    // result on disk, so a different radius is cached as a separate entry.
    Glide.with(context)
        .load(url)
        .skipMemoryCache(false) //ACTIVITY销毁自动从内存中清空图片
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//本地缓存类型
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}

/**
 * 加载头像(圆形图片)
 * @param any
 * @param centerCrop
 * @param circleCrop
 * @param radius
 * @param sampling
 * @param override
 * @param width
 * @param height
 * @param skipMemory
 * @param strategy
 * @param placeholder
 * @param error
 */

fun ImageView.loadAvatar(
    any: Any?,
    centerCrop: Boolean = true,
    circleCrop: Boolean = true,
    blur: Boolean = true,
    radius: Int = 25,
    sampling: Int = 1,
    override: Boolean = false,
    width: Int = -1,
    height: Int = -1,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    placeholder: Int = placeholderDefault,
    error: Int = errorDefault
) {
    // Arguments are passed by position, so this order must match the parameters of
    // ImageLoader.loadCircleAvatar. The avatar defaults keep blur on, with radius 25 and sampling
    // 1.
    ImageLoader.loadCircleAvatar(
        this,
        any,
        centerCrop,
        circleCrop,
        blur,
        radius,
        sampling,
        override,
        width,
        height,
        skipMemory,
        strategy,
        placeholder,
        error
    )
}

/**
 * 加载圆形图片
 * @param any
 * @param centerCrop
 * @param circleCrop
 * @param override
 * @param width
 * @param height
 * @param skipMemory
 * @param strategy
 * @param placeholder
 * @param error
 */

fun ImageView.loadCircleImage(
    any: Any?,
    centerCrop: Boolean = true,
    circleCrop: Boolean = true,
    override: Boolean = false,
    width: Int = -1,
    height: Int = -1,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    placeholder: Int = 0,
    error: Int = 0
) {
    // Same positional hand-off as loadAvatar, but with no blur, radius or sampling arguments.
    ImageLoader.loadCircleImage(
        this,
        any,
        centerCrop,
        circleCrop,
        override,
        width,
        height,
        skipMemory,
        strategy,
        placeholder,
        error
    )
}

fun ImageView.loadImage(
    any: Any?,
    override: Boolean = false,
    width: Int = -1,
    height: Int = -1,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    placeholder: Int = 0,
    error: Int = 0
) {
    // With override false the width and height of -1 are still passed along, so ImageLoader
    // decides whether they are used.
    ImageLoader.loadImage(
        this,
        any,
        override,
        width,
        height,
        skipMemory,
        strategy,
        placeholder,
        error
    )
}

fun ImageView.loadGIFImage(
    any: Any?,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
    placeholder: Int = 0,
    error: Int = 0
) {
    ImageLoader.loadGIFImage(
        this,
        any,
        skipMemory, strategy,
        placeholder,
        error
    )
}

/**
 * 加载图片为圆角
 * @param any 数据
 * @param radius 圆角大小
 * @param margin 圆角线的宽度
 * @param cropType 圆角的种类
 * @param centerCrop 是否居中剪切
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadRoundedCorners(
    iv: ImageView,
    any: Any,
    radius: Int,
    margin: Int = 0,
    cropType: RoundedCornersCropType = RoundedCornersCropType.ALL,
    centerCrop: Boolean = false,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadRoundedCorners(
        iv,
        any,
        radius,
        margin,
        cropType,
        centerCrop,
        skipMemory,
        strategy
    )
}

/**
 * 加载图片正方形图片
 * @param any 数据
 * @param overrideSize 显示尺寸
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadCropSquare(
    iv: ImageView,
    any: Any,
    overrideSize: Int,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadCropSquare(
        iv,
        any,
        overrideSize,
        skipMemory,
        strategy
    )
}

/**
 * 加载图片自定义类型裁剪
 * @param any 数据
 * @param width 显示宽度
 * @param height 显示高度
 * @param cropType 裁剪类型
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadCustomCrop(
    iv: ImageView,
    any: Any,
    width: Int,
    height: Int,
    cropType: CustomMatrixCropType = CustomMatrixCropType.CENTER,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadCustomCrop(
        iv,
        any,
        width,
        height,
        cropType,
        skipMemory,
        strategy
    )
}

/**
 * 加载图片一般过滤器
 * @param any 数据
 * @param color 色彩过滤器
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadColorFilter(
    iv: ImageView,
    any: Any,
    @ColorInt color: Int,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadColorFilter(
        iv,
        any,
        color,
        skipMemory,
        strategy
    )
}

/**
 * 加载黑白图片
 * @param any 数据
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadGrayscale(
    iv: ImageView,
    any: Any,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadGrayscale(
        iv,
        any,
        skipMemory,
        strategy
    )
}

/**
 * 加载抓换高斯模糊图片
 * @param any 数据
 * @param radius 模糊度径
 * @param sampling 采样率
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadBlur(
    iv: ImageView,
    any: Any,
    radius: Int = 25,
    sampling: Int = 1,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadBlur(
        iv,
        any,
        radius,
        sampling,
        skipMemory,
        strategy
    )
}

/**
 * 加载图片加圆圈
 * @param any 数据
 * @param borderSize 圆圈的尺寸
 * @param borderColor 圆圈的颜色
 * @param skipMemory 是否使用内存缓存
 * @param strategy 缓存策略
 */

fun loadCircleWithBorder(
    iv: ImageView,
    any: Any,
    borderSize: Int = Utils.toDp(4),
    borderColor: Int = Color.BLACK,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadCircleWithBorder(
        iv,
        any,
        borderSize,
        borderColor,
        skipMemory,
        strategy
    )
}

/**
 * Marked main-thread only, so lint flags callers that start the mask load from a background
 * thread.
 */
@MainThread
fun ImageView.mask(
    any: Any,
    maskId: Int,
    centerCrop: Boolean = true,
    circleCrop: Boolean = true,
    skipMemory: Boolean = true,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    ImageLoader.loadMask(this, any, maskId, centerCrop, circleCrop, skipMemory, strategy)
}
/**
 * Memory is cleared through the passed context, not the receiver view's context. Main-thread only,
 * like mask.
 */
@MainThread
fun ImageView.clearMemory(context: Context) {
    ImageLoader.clearMemory(context)
}
