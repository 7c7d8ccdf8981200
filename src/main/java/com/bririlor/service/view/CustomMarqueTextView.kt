package com.bririlor.service.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯 TextView：单行，一直滚动（不需要获得焦点）
 */
class CustomMarqueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    // The marquee only runs on a focused view, so this one always says it is.
    override fun isFocused(): Boolean = true
}
