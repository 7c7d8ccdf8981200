package com.bririlor.common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens PictureSelector's gallery or camera and hands the picked media to the callback. With
 * cropping on, each item's cutPath holds the crop at aspectRatioX:aspectRatioY.
 */
object PictureSelectorUtils {

    /**
     * Gallery of [mimeType] media, up to [maxSelectNum] items; [isCamera] shows the camera tile,
     * [videoMaxSecond] (if > 0) hides longer videos. The crop flag goes by the three names callers
     * use: isCrop, enableCrop, isEnableCrop.
     */
    fun image(
        ctx: Activity,
        callBack: OnResultCallbackListener<LocalMedia>,
        mimeType: Int = PictureMimeType.ofImage(),
        maxSelectNum: Int = 1,
        isCamera: Boolean = true,
        videoMaxSecond: Int = 0,
        aspectRatioX: Int = 1,
        aspectRatioY: Int = 1,
        isCrop: Boolean = false,
        enableCrop: Boolean = isCrop,
        isEnableCrop: Boolean = enableCrop
    ) {
        PictureSelector.create(ctx).openGallery(mimeType)
            .maxSelectNum(maxSelectNum)
            .selectionMode(if (maxSelectNum > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .isCamera(isCamera)
            .videoMaxSecond(videoMaxSecond)
            .start(isEnableCrop, aspectRatioX, aspectRatioY, callBack)
    }

    /**
     * Takes one photo with the camera.
     */
    fun camera(
        ctx: Activity,
        callBack: OnResultCallbackListener<LocalMedia>,
        isCrop: Boolean = false,
        aspectRatioX: Int = 1,
        aspectRatioY: Int = 1,
        isCamera: Boolean = true
    ) {
        PictureSelector.create(ctx).openCamera(PictureMimeType.ofImage())
            .isCamera(isCamera)
            .start(isCrop, aspectRatioX, aspectRatioY, callBack)
    }

    private fun PictureSelectionModel.start(
        crop: Boolean, aspectRatioX: Int, aspectRatioY: Int, callBack: OnResultCallbackListener<LocalMedia>
    ) = imageEngine(GlideEngine)
        .isEnableCrop(crop)
        .withAspectRatio(aspectRatioX, aspectRatioY)
        .forResult(callBack)

    /** The picker's thumbnails and previews, loaded with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) = loadImage(context, url, imageView)

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
            loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) =
            loadImage(context, url, imageView)
    }
}
