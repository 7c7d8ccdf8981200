/*
 * Alert dialog with a title, a content text, and either two buttons or one. Callers set the public
 * properties, or the chainable setters, after construction. init then copies every text, color,
 * background and listener onto the bound views in a single pass, so changes made after it has run
 * are not shown. When singleBtn is true, the two-button pair is hidden and only the single button
 * gets a listener; otherwise singleBtnListener is ignored.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogHintMsgLayoutBinding

/**
 * 描述：提示弹窗，有标题
 */
class HintHasTitleDialog(val width: Int, val height: Int, cancelable: Boolean = false) :
    MChatBaseDialog(cancelable) {

    /**
     * The no-argument form gives 272 by 221 and cancelable true, while the primary constructor
     * defaults to not cancelable.
     */
    constructor() : this(272, 221, true)

    /**
     * Runs during construction, so the size reaches the base dialog before any view exists; width
     * and height are passed through getDp2px.
     */
    init {
        set_width(getDp2px(width))
        set_height(getDp2px(height))
    }

    private lateinit var binding: DialogHintMsgLayoutBinding

    var singleBtn: Boolean = false                                      //是否是显示单个按钮
    var strTitle: String = ""                                           //标题
    var strContent: String = ""                                         //内容
    var strLeftBtnText: String = "取消"                                  //左边按钮的文字
    var strRightBtnText: String = "确定"                                 //右边按钮的文字
    var strSingleBtnText: String = ""                                   //单个按钮的文字
    var bgLeftBtnDrawable: Int = R.drawable.bg_corner_radius_f6f6f6_21  //左边按钮的背景
    var bgRightBtnDrawable: Int = R.drawable.bg_gradual_lr_c856fa_972bf3_21 //右边按钮的背景
    var bgSingleBtnDrawable: Int = R.drawable.bg_gradual_lr_c856fa_972bf3_21   //单个按钮的背景
    /**
     * The color properties hold color values resolved through getToColor at construction, while
     * the background properties hold drawable resource ids.
     */
    var leftBtnTextColor: Int = getToColor(R.color.color_ff999999)      //左边按钮的文字颜色
    var rightBtnTextColor: Int = getToColor(R.color.color_white)        //右边按钮的文字颜色
    var singleBtnTextColor: Int =  getToColor(R.color.color_white)      //单个按钮的文字颜色
    var leftBtnListener: ((View?) -> Unit)? = null                      //左边按钮的监听
    var rightBtnListener: ((View?) -> Unit)? = null                     //右边按钮的监听
    var singleBtnListener: ((View?) -> Unit)? = null                    //单个按钮的监听

    // Setter-call style, chainable: dialog.setStrTitle("a").setLeftBtnListener { ... }
    fun setStrTitle(s: String) = apply { strTitle = s }
    fun setStrContent(s: String) = apply { strContent = s }
    fun setStrLeftBtnText(s: String) = apply { strLeftBtnText = s }
    fun setStrRightBtnText(s: String) = apply { strRightBtnText = s }
    fun setBgLeftBtnDrawable(res: Int) = apply { bgLeftBtnDrawable = res }
    fun setBgRightBtnDrawable(res: Int) = apply { bgRightBtnDrawable = res }
    /**
     * A bound reference to onClick adapts the View.OnClickListener to the function-typed property;
     * passing null clears the listener.
     */
    fun setLeftBtnListener(l: View.OnClickListener?) = apply { leftBtnListener = l?.let { it::onClick } }
    fun setRightBtnListener(l: View.OnClickListener?) = apply { rightBtnListener = l?.let { it::onClick } }

    /**
     * A listener object for the button properties, which also take plain lambdas.
     */
    interface OnBtnListener : (View?) -> Unit {
        fun onClick(view: View?)
        override fun invoke(view: View?) = onClick(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint_msg_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogHintMsgLayoutBinding.bind(view)

        binding.tvCancel.setBackgroundResource(bgLeftBtnDrawable)
        binding.tvConfirm.setBackgroundResource(bgRightBtnDrawable)
        binding.tvSingleBtn.setBackgroundResource(bgSingleBtnDrawable)

        binding.tvCancel.setTextColor(leftBtnTextColor)
        binding.tvConfirm.setTextColor(rightBtnTextColor)
        binding.tvSingleBtn.setTextColor(singleBtnTextColor)


        binding.tvTitle.text = strTitle
        binding.tvContent.text = strContent
        binding.tvCancel.text = strLeftBtnText
        binding.tvConfirm.text = strRightBtnText
        binding.tvSingleBtn.text = strSingleBtnText
        // A null listener leaves that button without a click handler from this class. No button
        // here calls dismiss, so a listener must close the dialog itself if needed.
        leftBtnListener?.let {
            binding.tvCancel.setOnClickListener(it)
        }
        rightBtnListener?.let {
            binding.tvConfirm.setOnClickListener(it)
        }

        // Only this branch changes visibility; with singleBtn false, the views keep whatever
        // visibility their layout gives them.
        if (singleBtn) {
            binding.tvCancel.setGone(true)
            binding.tvConfirm.setGone(true)
            binding.tvSingleBtn.setVisible(true)
            singleBtnListener?.let {
                binding.tvSingleBtn.setOnClickListener(it)
            }
        }
    }
}
