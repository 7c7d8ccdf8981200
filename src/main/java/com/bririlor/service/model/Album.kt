/*
 * Album item data holding a type, nullable media URLs, counters and an expiry string.
 */
package com.bririlor.service.model

import android.graphics.Bitmap

/**
 * burlBitmap is a JVM transient field, so serialization skips it.
 */
data class Album( val type:Int,val url: String?,val  video: String?,val no:Int = 0,val audit:Int=0,
    var expire_date:String ="",
    @Transient var burlBitmap: Bitmap? = null
)
