package com.bririlor.common.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that, when longer than [maxLinesOnShrink] lines, is cut with a "全文" link; the link
 * expands it and a "收起" link folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var maxLinesOnShrink = 3
    private var origText: CharSequence = ""
    private var futureTextViewWidth = 0
    private var expandState = STATE_SHRINK

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets the text for a recycled row. [futureTextViewWidth] is the width the view will have
     * (0: its current width); [expandState] is [STATE_SHRINK] or [STATE_EXPAND].
     */
    fun updateForRecyclerView(text: CharSequence, futureTextViewWidth: Int, expandState: Int) {
        origText = text
        this.futureTextViewWidth = futureTextViewWidth
        this.expandState = expandState
        setText(newText())
    }

    private fun newText(): CharSequence {
        val width = (if (futureTextViewWidth > 0) futureTextViewWidth else this.width) - paddingLeft - paddingRight
        if (width <= 0) return origText
        val layout = if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder.obtain(origText, 0, origText.length, paint, width).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(origText, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }
        if (layout.lineCount <= maxLinesOnShrink) return origText
        val shrink = expandState == STATE_SHRINK
        val hint = if (shrink) "...全文" else " 收起"
        val body = if (shrink) {
            // Room for the hint is taken from the end of the last shown line.
            val lineStart = layout.getLineStart(maxLinesOnShrink - 1)
            val end = maxOf(lineStart, layout.getLineEnd(maxLinesOnShrink - 1) - hint.length - 1)
            origText.subSequence(0, end).trimEnd()
        } else origText
        return SpannableStringBuilder(body).append(hint, object : ClickableSpan() {
            override fun onClick(widget: View) {
                expandState = if (shrink) STATE_EXPAND else STATE_SHRINK
                setText(newText())
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        const val STATE_SHRINK = 0
        const val STATE_EXPAND = 1
    }
}
