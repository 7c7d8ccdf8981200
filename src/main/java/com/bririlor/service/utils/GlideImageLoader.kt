package com.bririlor.service.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hitomi.tilibrary.loader.ImageLoader
import java.io.File

/**
 * Transferee's image loader over Glide: the source image is fetched to a file in Glide's cache.
 */
class GlideImageLoader private constructor(private val context: Context) : ImageLoader {

    override fun loadSource(imageUrl: String?, callback: ImageLoader.SourceCallback?) {
        callback?.onStart()
        Glide.with(context).downloadOnly().load(imageUrl).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback?.onDelivered(ImageLoader.STATUS_DISPLAY_SUCCESS, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onDelivered(ImageLoader.STATUS_DISPLAY_FAILED, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        fun with(context: Context) = GlideImageLoader(context.applicationContext)
    }
}
