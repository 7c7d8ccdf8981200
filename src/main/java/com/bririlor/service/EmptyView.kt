/*
 * A reusable placeholder view for empty, offline or server-error states that inflates its own
 * layout into itself when constructed. Each setter updates a stored field and the matching bound
 * widget, then returns the same view so calls can be chained. setEmptyType changes only the
 * widgets, so the stored icon and hint survive a network or server-error swap.
 */
package com.bririlor.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bririlor.common.ext.setGone
import com.bririlor.service.databinding.CustomViewEmptyLayoutBinding

class EmptyView : FrameLayout {

    private var icon: Int = 0
    private var hintContent: String = ""
    private var bgColor: Int = android.R.color.white
    private var fitTitleBar: Boolean = true

    var binding: CustomViewEmptyLayoutBinding

    companion object {
        const val TYPE_NO_DATA = 1
        const val TYPE_NO_NETWORK = 2
        const val TYPE_SERVER_ERROR = 3
    }

    @JvmOverloads
    constructor(
        mContext: Context,
        icon: Int,
        hintContent: String? = "",
        bgColor: Int = android.R.color.white,
        fitTitleBar: Boolean = true,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(mContext, attrs, defStyleAttr) {
        this.icon = icon
        // A null hint is stored as an empty string, so the text view and TYPE_NO_DATA never
        // receive null.
        this.hintContent = hintContent ?: ""
        this.bgColor = bgColor
        this.fitTitleBar = fitTitleBar

        // Inflation comes first because every later line here and in the setters reads binding,
        // which only this call assigns.
        binding = CustomViewEmptyLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.ivIcon.setImageResource(this.icon)
        binding.tvHintContent.text = this.hintContent
        // bgColor is a color resource ID passed to setBackgroundResource, not an ARGB value.
        binding.llRootLayout.setBackgroundResource(this.bgColor)
        binding.llFitTitleLayout.setGone(!this.fitTitleBar)
    }

    fun setIcon(icon: Int): EmptyView {
        this.icon = icon
        binding.ivIcon.setImageResource(this.icon)
        return this
    }

    fun setIconWH(width: Int, height: Int): EmptyView {
        // The cast requires the icon's parent to be a LinearLayout; params of any other type make
        // it throw ClassCastException.
        val lp = binding.ivIcon.layoutParams as LinearLayout.LayoutParams
        lp.height = height
        lp.width = width
        binding.ivIcon.layoutParams = lp
        return this
    }

    fun setHintContent(context: String): EmptyView {
        hintContent = context
        binding.tvHintContent.text = hintContent
        return this
    }

    fun setFitTitleBar(fitTitleBar: Boolean): EmptyView {
        this.fitTitleBar = fitTitleBar
        binding.llFitTitleLayout.setGone(!this.fitTitleBar)
        return this
    }

    fun setEmptyType(type: Int): EmptyView {
        when (type) {
            // Restores the stored icon and hint, undoing an earlier network or server-error swap.
            TYPE_NO_DATA -> {
                binding.ivIcon.setImageResource(this.icon)
                binding.tvHintContent.text = hintContent
            }

            TYPE_NO_NETWORK -> {
                binding.ivIcon.setImageResource(R.drawable.ic_empty_network)
                binding.tvHintContent.text = "您的网络好像不太顺畅\n请稍后再试～"
            }

            TYPE_SERVER_ERROR -> {
                binding.ivIcon.setImageResource(R.drawable.ic_empty_network)
                binding.tvHintContent.text = "服务器开小差啦!\n请稍后再试～"
            }

            else -> {

            }
        }
        // Unknown type values leave the widgets unchanged but still return the view.
        return this
    }

    fun setTopHeightSize(height: Int): EmptyView {
        val lp = binding.vTop.layoutParams as LinearLayout.LayoutParams
        lp.height = height
        // Zeroing the weight lets the fixed height decide the spacer's size; with a weight, the
        // LinearLayout would still give it leftover space.
        lp.weight = 0F
        binding.vTop.layoutParams = lp
        return this
    }
}
