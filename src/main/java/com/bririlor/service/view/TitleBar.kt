/*
 * A configurable title bar: the init block inflates R.layout.title_layout into this
 * ConstraintLayout, binds its child views to the lateinit fields, then reads the TitleBar
 * styleable attributes once and applies them, with defaults where an attribute is absent. After
 * construction, callers change the bar in two ways. They can use the getter methods, which hand
 * back the bound child views. Or they can chain the setters, each of which changes one child and
 * returns this. The attribute values are read only once, in init, so later changes made through
 * the setters are never reset by them.
 */
package com.bririlor.service.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ClickUtils
import com.bririlor.common.view.FitStatusBarView
import com.bririlor.service.R

/** 自定义标题栏布局 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 默认值为 -1 */
    private val sizeDefaultValue = -1F

    /** 状态栏填充 View */
    lateinit var fitStatusBarView: FitStatusBarView
    /**
     * Each of these is assigned in init straight after inflation, so any getter or setter called
     * on a constructed TitleBar finds it bound. Reading one before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tbLayout: LinearLayout
    lateinit var clTbLayout: ConstraintLayout
    lateinit var tvTitle: AppCompatTextView
    lateinit var ivBackIcon: AppCompatImageView
    lateinit var flRightLayout: RelativeLayout
    lateinit var ivRightIcon: AppCompatImageView
    lateinit var tvRightTitle: AppCompatTextView
    lateinit var vBottomDivider: View


    /**
     * 获取状态栏
     *
     * @return 状态栏
     */
    fun statusBar(): FitStatusBarView {
        // Returns the same view instance bound in init, so changes made through it act directly on
        // the visible bar.
        return fitStatusBarView
    }

    /**
     * 获取返回键
     *
     * @return 返回键
     */
    fun backIcon(): AppCompatImageView {
        return ivBackIcon
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    fun title(): AppCompatTextView {
        return tvTitle
    }

    /**
     * 获取右侧布局容器
     *
     * @return 右侧布局容器
     */
    fun rightLayout(): RelativeLayout {
        return flRightLayout
    }

    /**
     * 获取右侧图标
     *
     * @return 右侧图标
     */
    fun rightIcon(): AppCompatImageView {
        return ivRightIcon
    }

    /**
     * 获取右侧标题
     *
     * @return 右侧标题
     */
    fun rightTitle(): AppCompatTextView {
        return tvRightTitle
    }

    /**
     * 获取底部分割线
     *
     * @return 底部分割线
     */
    fun dividerLine(): View {
        return vBottomDivider
    }


    /**
     * 设置 TitleBar 背景色
     *
     * @param color 背景色
     * @return 标题栏布局
     */
    fun setBGColor(@ColorInt color: Int): TitleBar {
        // The colour goes on the inner tbLayout, not on this ConstraintLayout, so any background
        // set on the root itself is left as it is.
        tbLayout.setBackgroundColor(color)
        // Returning this lets calls chain, e.g. setTitle("A").setTitleColor(c).setBackRes(r),
        // which updates three child views in one expression.
        return this
    }

    /**
     * 设置标题
     *
     * @param string 标题
     * @return 标题栏布局
     */
    fun setTitle(string: String): TitleBar {
        tvTitle.text = string
        return this
    }

    /**
     * 设置标题颜色
     *
     * @param color 标题颜色
     * @return 标题栏布局
     */
    fun setTitleColor(@ColorInt color: Int): TitleBar {
        tvTitle.setTextColor(color)
        return this
    }

    /**
     * 设置返回键图标
     *
     * @param icon 返回键图标
     * @return 标题栏布局
     */
    fun setBackRes(@DrawableRes icon: Int): TitleBar {
        ivBackIcon.setImageResource(icon)
        return this
    }

    /**
     * 设置右侧图标
     *
     * @param icon 右侧图标
     * @return 标题栏布局
     */
    fun setRightRes(@DrawableRes icon: Int): TitleBar {
        ivRightIcon.setImageResource(icon)
        return this
    }

    /**
     * 设置右侧标题
     *
     * @param string 右侧标题
     * @return 标题栏布局
     */
    fun setRightTitle(string: String): TitleBar {
        tvRightTitle.text = string
        return this
    }

    /**
     * 设置右侧标题颜色
     *
     * @param color 右侧标题颜色
     * @return 标题栏布局
     */
    fun setRightTitleColor(@ColorInt color: Int): TitleBar {
        tvRightTitle.setTextColor(color)
        return this
    }

    /**
     * 设置返回键点击事件
     *
     * @param listener 返回键点击事件监听器
     * @return 标题栏布局
     */
    fun setBackClick(listener: OnClickListener): TitleBar {
        ivBackIcon.setOnClickListener(listener)
        return this
    }

    /**
     * 设置返回键长按事件
     *
     * @param listener 返回键长按事件监听器
     * @return 标题栏布局
     */
    fun setBackLongClick(listener: OnLongClickListener?): TitleBar {
        ivBackIcon.setOnLongClickListener(listener)
        return this
    }

    /**
     * 设置标题点击事件
     *
     * @param listener 标题点击事件监听器
     * @return 标题栏布局
     */
    fun setTitleClick(listener: OnClickListener?): TitleBar {
        tvTitle.setOnClickListener(listener)
        return this
    }

    /**
     * 设置标题双击事件
     *
     * @param listener 标题双击事件监听器
     * @return 标题栏布局
     */
    fun setTitleDoubleClick(listener: ClickUtils.OnMultiClickListener?): TitleBar {
        // The multi-click listener is installed through setOnClickListener, so it replaces any
        // listener given to setTitleClick, and the reverse also holds: the title keeps only the
        // last one set.
        tvTitle.setOnClickListener(listener)
        return this
    }

    /**
     * 设置右侧图标点击事件
     *
     * @param listener 右侧图标点击事件监听器
     * @return 标题栏布局
     */
    fun setRightIconClick(listener: OnClickListener?): TitleBar {
        ivRightIcon.setOnClickListener(listener)
        return this
    }

    /**
     * 设置右侧图标长按事件
     *
     * @param listener 右侧图标长按事件监听器
     * @return 标题栏布局
     */
    fun setRightIconLongClick(listener: OnLongClickListener?): TitleBar {
        ivRightIcon.setOnLongClickListener(listener)
        return this
    }

    /**
     * 设置右侧标题点击事件
     *
     * @param listener 右侧标题点击事件监听器
     * @return 标题栏布局
     */
    fun setRightTitleClick(listener: OnClickListener?): TitleBar {
        tvRightTitle.setOnClickListener(listener)
        return this
    }

    /**
     * 设置右侧标题长按事件
     *
     * @param listener 右侧标题长按事件监听器
     * @return 标题栏布局
     */
    fun setRightTitleLongClick(listener: OnLongClickListener?): TitleBar {
        tvRightTitle.setOnLongClickListener(listener)
        return this
    }
    /**
     * Inflation must come first: every findViewById below searches the children it adds, and each
     * lateinit field gets its value here. sizeDefaultValue is declared above this block, so it
     * already holds -1F when the sentinel checks below run.
     */
    init {
        View.inflate(context, R.layout.title_layout, this)
        fitStatusBarView = findViewById(R.id.fitStatusBarView)
        tbLayout = findViewById(R.id.llTbLayout)
        clTbLayout = findViewById(R.id.clTbLayout)
        tvTitle = findViewById(R.id.tvTitle)
        ivBackIcon = findViewById(R.id.ivBackIcon)
        flRightLayout = findViewById(R.id.flRightLayout)
        ivRightIcon = findViewById(R.id.ivRightIcon)
        tvRightTitle = findViewById(R.id.tvRightTitle)
        vBottomDivider = findViewById(R.id.vBottomDivider)

        // 获取自定义属性集合
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        // 状态栏是否可见
        val statusBarVisible = ta.getBoolean(R.styleable.TitleBar_tb_status_bar_visible, true)
        // 标题栏背景颜色
        val bgColor = ta.getColor(R.styleable.TitleBar_tb_bg_color, resources.getColor(R.color.color_transparent))
        // 返回键图标
        val backIconRes = ta.getResourceId(R.styleable.TitleBar_tb_back_icon_res, R.drawable.icon_back_black)
        // 返回键距离左侧的边距
        val backMarginStart = ta.getDimension(R.styleable.TitleBar_tb_back_icon_margin_start, sizeDefaultValue)
        // 是否显示返回键
        val backVisible = ta.getBoolean(R.styleable.TitleBar_tb_back_icon_visible, true)
        // 标题文字
        val title = ta.getText(R.styleable.TitleBar_tb_title_text)
        // 标题颜色
        val titleColor = ta.getColor(R.styleable.TitleBar_tb_title_color, resources.getColor(R.color.color_title))
        // 标题大小
        val titleSize = ta.getDimension(R.styleable.TitleBar_tb_title_size, sizeDefaultValue)
        // 标题是否是 Bold 字体样式
        val titleIsBold = ta.getBoolean(R.styleable.TitleBar_tb_title_is_bold, true)
        // 右侧标题
        val rightTitle = ta.getText(R.styleable.TitleBar_tb_right_title_text)
        // 右侧标题颜色
        val rightTitleColor = ta.getColor(R.styleable.TitleBar_tb_right_title_text_color, resources.getColor(R.color.color_title))
        // 右侧标题大小
        val rightTitleSize = ta.getDimension(R.styleable.TitleBar_tb_right_title_text_size, sizeDefaultValue)
        // 右侧标题距右侧的边距
        val rightTitleMarginEnd = ta.getDimension(R.styleable.TitleBar_tb_right_title_text_margin_end, sizeDefaultValue)
        // 是否显示右侧标题
        val rightTitleVisible = ta.getBoolean(R.styleable.TitleBar_tb_right_title_visible, false)
        // 右侧图标
        val rightIconRes = ta.getResourceId(R.styleable.TitleBar_tb_right_icon_res, 0)
        // 右侧图标距右侧的边距
        val rightIconMarginEnd = ta.getDimension(R.styleable.TitleBar_tb_right_icon_margin_end, sizeDefaultValue)
        // 是否显示右侧图标
        val rightIconVisible = ta.getBoolean(R.styleable.TitleBar_tb_right_icon_visible, false)
        // 底部分割线颜色
        val dividerLineColor = ta.getColor(R.styleable.TitleBar_tb_divider_color, resources.getColor(R.color.color_divider_line))
        // 是否显示底部分割线
        val dividerLineVisible = ta.getBoolean(R.styleable.TitleBar_tb_divider_visible, false)
        // Recycling comes after the last read because the TypedArray must not be used once
        // recycled. From here on only the copied local values are used.
        ta.recycle()

        // GONE, rather than INVISIBLE, removes the status bar filler from layout so it takes no
        // space. When the attribute is absent it defaults to visible.
        fitStatusBarView.visibility = if (statusBarVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        tbLayout.setBackgroundColor(bgColor)
        // When tb_back_icon_res is absent, the fallback R.drawable.icon_back_black is loaded, so
        // the back icon always gets a drawable.
        ivBackIcon.setImageResource(backIconRes)
        ivBackIcon.visibility = if (backVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置起始边距
        if (backMarginStart > sizeDefaultValue) {
            // This block runs only when the attribute was supplied. getDimension returns the -1F
            // sentinel when the attribute is absent, while a supplied dimension comes back in
            // pixels, 0 or more, so it passes the > check. For example, 12dp at density 2.0 gives
            // 24F, which becomes a 24 px start margin; a fractional 12.5F truncates to 12.
            val lp = ivBackIcon.layoutParams as MarginLayoutParams
            lp.marginStart = backMarginStart.toInt()
            ivBackIcon.layoutParams = lp
        }
        // With no tb_title_text, getText yields null and the TextView shows empty text.
        tvTitle.text = title
        tvTitle.setTextColor(titleColor)
        if (titleSize > sizeDefaultValue) {
            // PX is used because getDimension has already converted the attribute to pixels. For
            // example, 18sp at a scaled density of 2.0 arrives as 36F and is applied as 36 px, not
            // scaled a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        // Bold is drawn by the paint's fake-bold flag rather than by a bold typeface, and it is on
        // unless the attribute sets it to false.
        tvTitle.paint.isFakeBoldText = titleIsBold
        tvRightTitle.text = rightTitle
        tvRightTitle.setTextColor(rightTitleColor)
        if (rightTitleSize > sizeDefaultValue) {
            tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleSize)
        }
        // Unlike the back icon, the right title is hidden unless tb_right_title_visible is true,
        // even when text was given for it.
        tvRightTitle.visibility = if (rightTitleVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置结束边距
        if (rightTitleMarginEnd > sizeDefaultValue) {
            val lp = tvRightTitle.layoutParams as MarginLayoutParams
            lp.marginEnd = rightTitleMarginEnd.toInt()
            tvRightTitle.layoutParams = lp
        }

        // When tb_right_icon_res is absent, the id passed here is 0. Visibility is handled
        // separately below and defaults to GONE.
        ivRightIcon.setImageResource(rightIconRes)
        ivRightIcon.visibility = if (rightIconVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置结束边距
        if (rightIconMarginEnd > sizeDefaultValue) {
            val lp = ivRightIcon.layoutParams as MarginLayoutParams
            lp.marginEnd = rightIconMarginEnd.toInt()
            ivRightIcon.layoutParams = lp
        }

        vBottomDivider.visibility = if (dividerLineVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The colour is applied even while the divider is GONE, so showing it later through
        // dividerLine() displays the configured colour.
        vBottomDivider.setBackgroundColor(dividerLineColor)
    }
}
