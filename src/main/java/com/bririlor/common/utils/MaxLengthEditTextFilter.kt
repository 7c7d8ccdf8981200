package com.bririlor.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps the text at [maxLength] characters; when typed or pasted text is cut, the listener gets
 * the cap.
 */
class MaxLengthEditTextFilter(private val maxLength: Int) : InputFilter.LengthFilter(maxLength) {

    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (maxLength: Int) -> Unit) {
        this.listener = listener
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null && end > start) listener?.invoke(maxLength)
        return result
    }
}
