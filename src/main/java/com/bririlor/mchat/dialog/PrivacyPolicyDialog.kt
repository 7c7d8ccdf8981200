/*
 * Shows a fixed-size consent dialog. Its body text carries two tappable links, one to the user
 * agreement and one to the privacy policy. The refuse and assent buttons only forward to the
 * listener, and the dialog never dismisses itself, so closing it on either answer is left to the
 * listener.
 */
package com.bririlor.mchat.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.openBrowser
import com.bririlor.mchat.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.constants.U

class PrivacyPolicyDialog : MChatBaseDialog(false) {
    var listener: OnResultListener? = null
    fun setListener(value: OnResultListener?) = apply { listener = value }

    init {
        // The size is fixed at 272 by 425 dp, converted to pixels before the dialog is shown.
        _width = getDp2px(272)
        _height = getDp2px(425)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_policy_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
            listener?.refuse()
        }

        view.findViewById<TextView>(R.id.tv_assent).setOnClickListener {
            listener?.assent()
        }

        val tv = view.findViewById<TextView>(R.id.tv_content)
        setText(tv)
    }

    /**
     * Builds the text from privacy_rule, then the linked 《用户协议》, the word 和, the linked 《隐私政策》 and
     * a closing sentence. Each link is coloured by a ForegroundColorSpan over its full length.
     */
    private fun setText(tv: TextView) {
        val spanBuilder =
            SpannableStringBuilder(StringUtils.getString(R.string.privacy_rule))

        var span = SpannableString("《用户协议》")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openBrowser(
                    mContent,
                    U.App.AGREEMENT_USER_PROTOCOL
                )
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(getToColor(R.color.color_ffff217b)),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Appending copies the span's styles into the builder, so the span variable can be reused
        // for the second link.
        spanBuilder.append(span)
        spanBuilder.append("和")
        span = SpannableString("《隐私政策》")
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openBrowser(
                        mContent,
                        U.App.AGREEMENT_PRIVACY_POLICY
                    )
                }
            },
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(getToColor(R.color.color_ffff217b)),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.append(span)
        spanBuilder.append("，如您同意，请点击“同意”并接受我们的服务，感谢您的信任。")

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the links would do nothing.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spanBuilder
        // Sets the colour shown behind a link while it is pressed.
        tv.setHighlightColor(
            ContextCompat.getColor(
                mContent,
                R.color.design_default_color_error
            )
        )
    }

    interface OnResultListener {
        fun refuse()

        fun assent()
    }
}
