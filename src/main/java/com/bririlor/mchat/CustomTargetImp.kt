/*
 * Glide bitmap target that hands the loaded image, or null when loading fails, to
 * App.notificationMsg with the notification id, title, text and intent it was built with. The App
 * is held weakly, so nothing is posted once it has been collected.
 */
package com.bririlor.mchat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.lang.ref.WeakReference

class CustomTargetImp(private val weakReference: WeakReference<App>,private val context: Context,private val id: Int, private val title: String?, private val text: String?,private val intent:Intent) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        weakReference.get()?.notificationMsg(context, id, title, text, resource,intent)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // On failure the notification is still posted, just without an image.
        weakReference.get()?.notificationMsg(context, id, title, text, null,intent)
    }

}
