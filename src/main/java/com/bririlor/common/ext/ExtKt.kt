/*
 * Extension helpers shared by the app's UI code: adapter index handling, empty-string fallbacks,
 * millisecond-to-clock formatting, string, size and color resource lookups, visibility toggles,
 * click throttling, show and hide animations, and setup of ViewPager, ViewPager2 and
 * MagicIndicator tab bars. Dp conversions and color lookups go through two process-wide caches at
 * file level, so each distinct value is resolved once through BaseApp's context and then reused.
 * The tab-bar builders use those cached lookups for indicator sizes and colors, then install a
 * CommonNavigator on the given MagicIndicator; the initCommonTypeMagicIndicator pair also wires
 * the pager's page events to it. Many functions have a JvmName-annotated twin that Java callers
 * can reach as a plain static method.
 */
package com.bririlor.common.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririlor.service.BaseApp
import com.bririlor.service.R
import com.bririlor.common.utils.ViewCompatPagerAdapter
import com.bririlor.service.view.ScaleTransitionPagerTitleView

import java.util.Formatter
import java.util.Locale

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

// Caches of converted dp sizes and resolved color values
private val sizeMap = mutableMapOf<Any, Int>()
private val colorMap = mutableMapOf<Int, Int>()

/**
 * Returns the list itself, or a new empty mutable list when it is null, so callers can add to or
 * iterate the result without a null check.
 */
public fun <T> MutableList<T>?.noNull() = this ?: mutableListOf()

/**
 * Removes the adapter items at the given positions, from highest to lowest. Each removal then only
 * shifts items after it, so the smaller indexes still left point at their intended items; for [1,
 * 3], item 3 goes first, then item 1.
 */
public fun BaseQuickAdapter<*, *>.removeAll(indexes: List<Int>) {
    indexes.sortedDescending().forEach {
        removeAt(it)
    }
}

/**
 * Collects, in ascending order, the position of every element for which isInclude returns true;
 * with no match the result is an empty list.
 */
public inline fun <T> List<T>.allIndex(isInclude: (item: T) -> Boolean): List<Int> {
    val indexes = mutableListOf<Int>()
    forEachIndexed { index, t ->
        if (isInclude(t)) {
            indexes.add(index)
        }
    }
    return indexes
}

/**
 * Falls back to def only for null or a zero-length string; a string of spaces is returned
 * unchanged.
 */
public inline fun String?.checkEmpty(def: String) = if (this.isNullOrEmpty()) def else this

/**
 * Static form of the extension above for Java callers.
 */
@JvmName("checkEmptyOf")
public fun checkEmpty(str: String?, def: String) = str.checkEmpty(def)

/**
 * Formats a duration in milliseconds as a clock string, with milliseconds truncated to whole
 * seconds. Only values from 1 up to just under 24 hours are formatted; zero, negatives and
 * anything from 86,400,000 on give "00:00". Example: 3,725,000 gives 3725 s, so hour 1, minute 2,
 * second 5 and "1:02:05"; 65,000 gives "01:05" because the hour part is dropped when it is zero.
 */
public inline fun Long.time2String(): String {
    return if (this in 1..86399999) {
        val totalSecond = this / 1000
        val second = totalSecond % 60
        val minute = totalSecond / 60 % 60
        val hour = totalSecond / 3600
        val stringBuilder = StringBuilder()
        // A new Formatter over a fresh builder on each call, using the default locale.
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        if (hour > 0) {
            formatter.format("%d:%02d:%02d", hour, minute, second).toString()
        } else {
            formatter.format("%02d:%02d", minute, second).toString()
        }
    } else {
        "00:00"
    }
}

/**
 * Same arithmetic as time2String, but without an hour the minutes are not zero-padded: 65,000
 * gives "1:05" instead of "01:05", and out-of-range input gives "0:00".
 */
public inline fun Long.time2String2(): String {
    return if (this in 1..86399999) {
        val totalSecond = this / 1000
        val second = totalSecond % 60
        val minute = totalSecond / 60 % 60
        val hour = totalSecond / 3600
        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        if (hour > 0) {
            formatter.format("%d:%02d:%02d", hour, minute, second).toString()
        } else {
            formatter.format("%d:%02d", minute, second).toString()
        }
    } else {
        "0:00"
    }
}

/**
 * Looks up this string resource id through the application context. If the lookup throws, for
 * example for an id with no string resource, the stack trace is printed and an empty string is
 * returned instead of the exception.
 */
public inline fun Int.getToStr(): String {
    return try {
        BaseApp.getContext().resources.getString(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Converts this dp value to pixels with AutoSizeUtils and stores the result in sizeMap, so later
 * calls with the same value skip the conversion; the pixel value from the first call is kept for
 * the life of the process.
 */
public fun Int.getDp2px(): Int {
    // sizeMap is keyed by the boxed number, so 8, 8L, 8f and 8.0 are four separate entries even
    // though they convert the same way.
    var size = sizeMap[this]
    if (size == null) {
        size = AutoSizeUtils.dp2px(BaseApp.getContext(), this.toFloat())
        sizeMap[this] = size
    }
    return size
}

/**
 * Long form of the cached conversion; the value is passed to AutoSizeUtils as a Float.
 */
public fun Long.getDp2px(): Int {
    var size = sizeMap[this]
    if (size == null) {
        size = AutoSizeUtils.dp2px(BaseApp.getContext(), this.toFloat())
        sizeMap[this] = size
    }
    return size
}

/**
 * Float form; fractional dp values go to AutoSizeUtils as they are, and the result is a whole
 * number of pixels.
 */
public fun Float.getDp2px(): Int {
    var size = sizeMap[this]
    if (size == null) {
        size = AutoSizeUtils.dp2px(BaseApp.getContext(), this)
        sizeMap[this] = size
    }
    return size
}

/**
 * Static form of the Int conversion for Java callers.
 */
@JvmName("dp2pxOf")
public fun getDp2px(dp: Int): Int = dp.getDp2px()

/**
 * Property form of [getDp2px], e.g. `8.dp2px`.
 */
public val Int.dp2px: Int
    @JvmName("dp2pxProperty") get() = getDp2px()

/**
 * Double form; the value is narrowed to Float for the conversion but cached under its Double key.
 */
public fun Double.getDp2px(): Int {
    var size = sizeMap[this]
    if (size == null) {
        size = AutoSizeUtils.dp2px(BaseApp.getContext(), this.toFloat())
        sizeMap[this] = size
    }
    return size
}

/**
 * Resolves this color resource id to a packed ARGB int through ColorUtils and caches it in
 * colorMap by resource id, so each id is resolved once per process.
 */
public fun Int.getToColor(): Int {
    var color = colorMap[this]
    if (color == null) {
        val colorInt = ColorUtils.getColor(this)
        color = colorInt
        colorMap[this] = color
    }
    return color
}

@JvmName("toColorOf")
public fun getToColor(colorRes: Int): Int = colorRes.getToColor()

/**
 * Property form of [getToColor] on a color resource id, e.g. `R.color.x.toColor`.
 */
public val Int.toColor: Int
    @JvmName("toColorProperty") get() = getToColor()

/**
 * true hides the view with GONE, false shows it.
 */
public fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@JvmName("setGoneOf")
public fun setGone(view: View, gone: Boolean) = view.setGone(gone)

/**
 * true shows the view, false hides it with INVISIBLE, so it keeps its space.
 */
public fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@JvmName("setVisibleOf")
public fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * True only for VISIBLE; INVISIBLE and GONE both count as not visible.
 */
public val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Function form of the property above; the JvmName keeps its JVM method name apart from the
 * property's getter.
 */
@JvmName("isVisibleOf")
public fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Measures the view at once (width up to the screen width, height unbounded), so the height is
 * known before the first layout pass.
 */
public fun View.measuredHeight(): Int {
    // The width spec AT_MOST the screen width lets a wrap-content view size to its content but no
    // wider than the display; the UNSPECIFIED height spec lets it take whatever height its content
    // needs.
    measure(
        View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // This reads View's own measuredHeight property; it is not a call back into this function.
    return measuredHeight
}

/**
 * One click listener for all the views. A click within [interval] ms of the last accepted click
 * on any of them is dropped.
 */
public fun setNoRepeatClick(vararg views: View, interval: Long = 500L, onClick: (View) -> Unit) {
    // One timestamp is shared by every view passed in this call, so a click on any of them blocks
    // clicks on all of them for the interval; separate calls get separate timestamps. Example with
    // interval 500: clicks at 1000, 1300 and 1500 ms run, are dropped and run, since 1500 − 1000 =
    // 500 is not below the interval.
    var lastClick = 0L
    val listener = View.OnClickListener {
        val now = System.currentTimeMillis()
        // Dropped clicks leave lastClick unchanged, so the interval is always counted from the
        // last click that ran.
        if (now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
    views.forEach { it.setOnClickListener(listener) }
}

/**
 * Array form that spreads the views into the vararg version above.
 */
@JvmName("setNoRepeatClickOn")
public fun Array<out View>.setNoRepeatClick(interval: Long = 500L, click: (View) -> Unit) =
    setNoRepeatClick(*this, interval = interval, onClick = click)

/**
 * One interpolator instance is shared by every scaleShow and scaleHide animation.
 */
private var FAST_OUT_SLOW_IN = LinearOutSlowInInterpolator()

/**
 * Enables the view and makes it VISIBLE before animating, so the growth from its current scale and
 * alpha to full size can be seen and the view takes clicks again.
 */
public fun View.scaleShow(duration: Long = 300) {
    isEnabled = true
    visibility = View.VISIBLE
    ViewCompat.animate(this)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(duration) //动画时长
        .setInterpolator(FAST_OUT_SLOW_IN)
        .start()
}

/**
 * Disables the view at once, so it stops taking clicks, then shrinks it to zero scale and alpha;
 * visibility is not changed, so the view keeps its layout space.
 */
public fun View.scaleHide(duration: Long = 300) {
    isEnabled = false
    ViewCompat.animate(this)
        .scaleX(0f)
        .scaleY(0f)
        .alpha(0f)
        .setDuration(duration) //动画时长
        .setInterpolator(FAST_OUT_SLOW_IN)
        .start()
}

/**
 * For a VISIBLE view, attaches a slide from its place to one of its own widths to the right and
 * sets it to GONE when the animation ends; a view that is not VISIBLE is left as it is.
 */
public inline fun View.moveToViewRight(duration: Long) {
    if (visibility != View.VISIBLE) {
        return
    }
    val mHiddenAction = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    mHiddenAction.duration = duration//动画时间
    // Any animation still attached to the view is cleared before the new one is attached.
    this.clearAnimation()
    this.animation = mHiddenAction
    mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // This sets the view's visibility, because the listener object has no property of that
            // name.
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    })
}

/**
 * Counterpart of moveToViewRight: for a view that is not VISIBLE, makes it visible and attaches a
 * slide from one of its own widths to the right back to its place; a view already VISIBLE is left
 * alone.
 */
public inline fun View.rightMoveToViewLocation(duration: Long) {
    if (visibility == View.VISIBLE) {
        return
    }
    visibility = View.VISIBLE
    val mShowAction = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    mShowAction.duration = duration //动画时间
    this.clearAnimation()
    this.animation = mShowAction
}

/**
 * Static forms for Java callers; mDelay is passed on as the animation duration.
 */
@JvmName("moveToViewRightOf")
public fun moveToViewRight(view: View, mDelay: Long) = view.moveToViewRight(mDelay)

@JvmName("rightMoveToViewLocationOf")
public fun rightMoveToViewLocation(view: View, mDelay: Long) = view.rightMoveToViewLocation(mDelay)

/**
 * Pages are the given fragments, in order; returns this pager for chaining.
 */
public fun ViewPager2.initFragment(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    // The adapter indexes the given list on each call, so the page count follows the list's size
    // and createFragment hands back the listed fragment instances in order.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

/**
 * Pages are the given views, in order.
 */
public fun ViewPager.initView(views: MutableList<View>) {
    // ViewCompatPagerAdapter is given the views list as its pages.
    adapter = ViewCompatPagerAdapter(views)
}

/**
 * Moves the indicator with the pager's scrolling and page changes (ViewPagerHelper.bind for
 * ViewPager2).
 */
public fun ViewPager2.bindViewPager2(magicIndicator: MagicIndicator) {
    // Forwards each ViewPager2 page callback to the indicator unchanged, so the indicator follows
    // scroll offsets and state changes as well as the selected page.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Builds a text tab bar for this ViewPager2 with one title per string in datas, attaches it to
 * magicIndicator and binds it to the pager's page events. Each title inflates its own layout, uses
 * color_ff333333 when selected and color_ff999999 otherwise, and a tap moves the pager to that
 * index; the indicator is a fixed 20 dp line with 4 dp rounded corners.
 */
fun ViewPager2.initCommonTypeMagicIndicator(
    context: Context,
    magicIndicator: MagicIndicator,
    datas: MutableList<String>
) {
    CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return datas.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    val contentView = LayoutInflater.from(context)
                        .inflate(R.layout.item_common_magic_indicator_text_layout, null)
                    val text = contentView.findViewById<TextView>(R.id.item_indicator_tv)
                    text.text = datas[index]
                    setContentView(contentView)
                    // onLeave and onEnter do nothing, so a title's color changes only when it
                    // becomes selected or deselected, not gradually during a swipe.
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            text.setTextColor(R.color.color_ff333333.getToColor())
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            text.setTextColor(R.color.color_ff999999.getToColor())
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                    setOnClickListener {
                        currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth instead of matching the title's
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 20.getDp2px().toFloat()
                    setColors(R.color.color_ff9a59ff.getToColor())
                    roundRadius = 4.getDp2px().toFloat()
                }
            }
        }
        magicIndicator.navigator = this
        this@initCommonTypeMagicIndicator.bindViewPager2(magicIndicator)
    }
}

/**
 * Same tab bar as the ViewPager2 version, with color_ffff217b for the indicator line, and bound
 * with ViewPagerHelper.bind because this is a classic ViewPager.
 */
public fun ViewPager.initCommonTypeMagicIndicator(
    context: Context,
    magicIndicator: MagicIndicator,
    datas: MutableList<String>
) {
    CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return datas.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    val contentView = LayoutInflater.from(context)
                        .inflate(R.layout.item_common_magic_indicator_text_layout, null)
                    val text = contentView.findViewById<TextView>(R.id.item_indicator_tv)
                    text.text = datas[index]
                    setContentView(contentView)
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            text.setTextColor(R.color.color_ff333333.getToColor())
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            text.setTextColor(R.color.color_ff999999.getToColor())
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                    setOnClickListener {
                        currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 20.getDp2px().toFloat()
                    setColors(R.color.color_ffff217b.getToColor())
                    roundRadius = 4.getDp2px().toFloat()
                }
            }
        }
        magicIndicator.navigator = this
        ViewPagerHelper.bind(magicIndicator, this@initCommonTypeMagicIndicator)
    }
}

/**
 * Builds a scaling tab bar for this ViewPager2 and attaches it to magicIndicator: each title is a
 * ScaleTransitionPagerTitleView at textSize, drawn in normalColor or selectedColor and scaled down
 * to minScale when not selected, and a tap selects its page. The color strings are parsed with
 * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
 */
public fun ViewPager2.setTabNavigator(
    context: Context,
    tabTitle: MutableList<String>,
    magicIndicator: MagicIndicator,
    isAdjustMode: Boolean = false,
    minScale: Float = 0.75f,
    textSize: Int = 20,
    normalColor: String = "#282828",
    selectedColor: String = "#282828"
) {
    CommonNavigator(context).apply {
        setAdjustMode(isAdjustMode)
        setScrollPivotX(0.85f)
        setScrollPivotX(0.85f)
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitle.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = tabTitle[index]
                    setTextSize(textSize.toFloat())
                    paint.isFakeBoldText = true
                    setNormalColor(Color.parseColor(normalColor))
                    setSelectedColor(Color.parseColor(selectedColor))
                    setOnClickListener {
                        currentItem = index
                    }
                    setMinScale(minScale)
                    // With a null typeface, TextView uses the default family in the BOLD style.
                    setTypeface(null, Typeface.BOLD)
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // The line is 14 dp wide with 4 dp rounded corners, and yOffset raises it 5 dp
                    // from the bottom edge.
                    lineWidth = 14.getDp2px().toFloat()
                    setColors(R.color.color_ab5cfd.getToColor())
                    roundRadius = 4.getDp2px().toFloat()
                    yOffset = 5.getDp2px().toFloat()
                }
            }
        }
        magicIndicator.navigator = this
    }
}

/**
 * ViewPager form of setTabNavigator with its own defaults, such as minScale 0.85 and different
 * colors. It sets scroll pivot 0.8, uses a 20 dp indicator line with no yOffset, and sets no
 * typeface beyond the fake-bold paint.
 */
public fun ViewPager.setTabNavigator(
    context: Context,
    tabTitle: MutableList<String>,
    magicIndicator: MagicIndicator,
    isAdjustMode: Boolean = false,
    minScale: Float = 0.85f,
    textSize: Int = 20,
    normalColor: String = "#999999",
    selectedColor: String = "#333333"
) {
    CommonNavigator(context).apply {
        setScrollPivotX(0.8f)
        setAdjustMode(isAdjustMode)
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitle.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = tabTitle[index]
                    setTextSize(textSize.toFloat())
                    paint.isFakeBoldText = true
                    setNormalColor(Color.parseColor(normalColor))
                    setSelectedColor(Color.parseColor(selectedColor))
                    setOnClickListener {
                        currentItem = index
                    }
                    setMinScale(minScale)
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 20.getDp2px().toFloat()
                    setColors(R.color.color_ab5cfd.getToColor())
                    roundRadius = 4.getDp2px().toFloat()
                }
            }
        }
        magicIndicator.navigator = this
    }
}
