/*
 * Builds one compound view from an icon and a single line of text. Both sit inside the
 * LinearLayout from the binding, with a spacer view between them, and everything is set from
 * TextImageView XML attributes in init. init reads the typed array once and requires
 * ti_orientation. It sets the root's orientation, background and padding, builds the ImageView,
 * TextView and spacer, recycles the array, and then adds the three in the order that ti_first_view
 * selects. After construction, the setters change the text color, text, text size or icon and
 * return this, so calls can be chained.
 */
package com.bririlor.service.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bririlor.service.R
import com.bririlor.service.databinding.CustomTextImageViewLayoutBinding

//   ti_orientation，View方向  0=水平，1=垂直           ti_orientation="H"
//   ti_icon_width， ImageView的宽，单位dp             ti_icon_width="10dp"
//   ti_icon_height， ImageView的高，单位dp            ti_icon_height="10dp"
//   ti_icon_res， ImageView的图标                    ti_icon_res="@color/black"
//   ti_view_padding_top， View的上内边距，单位dp      ti_view_padding_top="0dp"
//   ti_view_padding_end， View的右内边距，单位dp      ti_view_padding_end="0dp"
//   ti_view_padding_bottom， View的下内边距，单位dp   ti_view_padding_bottom="0dp"
//   ti_view_padding_start， View的左内边距，单位dp     ti_view_padding_start="0dp"
//   ti_view_margin， TextImageView的两个 View之间的边距 ti_view_margin="0dp"
//   ti_text_width， TextView的宽，单位dp                ti_text_width="10dp"
//   ti_text_height， TextView的高，单位dp               ti_text_height="10dp"
//   ti_text， TextView的文本内容                 ti_text="null"
//   ti_text_size， TextView的文本大小，单位sp       ti_text_size="10sp"
//   ti_text_color， TextView的文本颜色             ti_text_color="@color/black"
//   ti_text_text_style， TextView的文本样式，0=normal，1=bold ti_text_text_style="0"
//   ti_text_padding_top， TextView的上内边距，单位dp   ti_text_padding_top="0dp"
//   ti_text_padding_end， TextView的右内边距，单位dp   ti_text_padding_end="0dp"
//   ti_text_padding_bottom， TextView的下内边距，单位dp ti_text_padding_bottom="0dp"
//   ti_text_padding_start， TextView的左内边距，单位dp  ti_text_padding_start="0dp"
//   ti_first_view， 第一个 View的类型，0=ImageView，1=TextView ti_first_view="0"
//   ti_bg_drawable， 背景drawable，这个属性意义不大，可能直接设置该布局的背景也可以
class TextImageView @JvmOverloads @Throws(Exception::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * iconView and textView are created in code inside init, not taken from the layout. The
     * setters below reach the children only through these fields.
     */
    private var iconView: ImageView
    private var textView: TextView
    /**
     * Holds the inflated layout whose llRootLayout receives the icon, the spacer and the text.
     */
    private var binding: CustomTextImageViewLayoutBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout right
        // away.
        binding = CustomTextImageViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // The array must be recycled after the last attribute is read, and that happens just
        // before the children are added.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextImageView, defStyleAttr, 0)
        // 方向
        val orientation: Int = a.getInt(R.styleable.TextImageView_ti_orientation, -1)
        // -1 is the missing-attribute sentinel, so the constructor throws when ti_orientation is
        // absent. Only 0 gives a horizontal layout; any other value, for example 1 or 2, makes it
        // vertical.
        if (orientation == -1) throw Exception("TextImageView 需要指定 ti_orientation 方向")

        // 方向
        binding.llRootLayout.orientation = if (orientation == 0) {
            LinearLayout.HORIZONTAL
        } else {
            LinearLayout.VERTICAL
        }

        // 获取，第一个View是 ImageView，还是 TextView
        val firstView: Int = a.getInt(R.styleable.TextImageView_ti_first_view, 0)
        // 获取，整个View的背景，对于这个，可能直接设置该布局的背景也可以
        val bgDrawable =
            a.getResourceId(R.styleable.TextImageView_ti_bg_drawable, 0)
        // A resource id of 0 means no ti_bg_drawable was given, and the root keeps its existing
        // background.
        if (bgDrawable != 0) {
            binding.llRootLayout.setBackgroundResource(bgDrawable) // 设置背景
        }
        // 整个View的内边距设置
        binding.llRootLayout.setPadding(
            a.getDimension(R.styleable.TextImageView_ti_view_padding_start, 0f).toInt(),
            a.getDimension(R.styleable.TextImageView_ti_view_padding_top, 0f).toInt(),
            a.getDimension(R.styleable.TextImageView_ti_view_padding_end, 0f).toInt(),
            a.getDimension(R.styleable.TextImageView_ti_view_padding_bottom, 0f).toInt())
        // 图片配置初始化
        iconView = ImageView(context)
        // 获取ImageView属性
        val icon = a.getResourceId(R.styleable.TextImageView_ti_icon_res, 0)
        // getDimension returns pixels as a float and toInt truncates it, for example 10.7 becomes
        // 10. If the attribute is missing, the size is 0 and the icon takes no space.
        val iconWidth = a.getDimension(R.styleable.TextImageView_ti_icon_width, 0f).toInt()
        val iconHeight = a.getDimension(R.styleable.TextImageView_ti_icon_height, 0f).toInt()
        // 设置ImageView属性
        val lpIcon = ViewGroup.LayoutParams(iconWidth, iconHeight)
        iconView.setImageResource(icon)
        iconView.layoutParams = lpIcon

        // 文字配置初始化
        textView = TextView(context)
        // 获取TextView属性
        val textContext: CharSequence? =
            a.getText(R.styleable.TextImageView_ti_text) // 从布局文件获取文本
        val textColor: Int =
            a.getColor(R.styleable.TextImageView_ti_text_color, Color.BLACK) // 获取字体颜色
        val textSize: Float =
            a.getDimensionPixelSize(R.styleable.TextImageView_ti_text_size, 16).toFloat() // 获取字号
        // -1 marks an unset width or height, and lpText turns it into WRAP_CONTENT.
        val textWidth: Int = a.getDimension(R.styleable.TextImageView_ti_text_width, -1f).toInt()
        val textHeight: Int = a.getDimension(R.styleable.TextImageView_ti_text_height, -1f).toInt()
        val textStyle = a.getInt(R.styleable.TextImageView_ti_text_text_style, 0)
        // 获取 textView padding
        val ti_text_padding_top: Int =
            a.getDimension(R.styleable.TextImageView_ti_text_padding_top, 0f).toInt()
        val ti_text_padding_end: Int =
            a.getDimension(R.styleable.TextImageView_ti_text_padding_end, 0f).toInt()
        val ti_text_padding_bottom: Int =
            a.getDimension(R.styleable.TextImageView_ti_text_padding_bottom, 0f).toInt()
        val ti_text_padding_start: Int =
            a.getDimension(R.styleable.TextImageView_ti_text_padding_start, 0f).toInt()

        // 设置TextView属性
        textView.run {
            // The text is held to one line, so longer text does not grow the view's height.
            setLines(1) // 只允许一行
            setText(textContext ?: "")
            setTextColor(textColor)
            // 字体
            paint.isFakeBoldText = (textStyle == 1) // 如果是 1=bold
            // textSize is already in pixels, so setting it in px keeps the system from scaling it
            // a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // 居中模式
            gravity = Gravity.CENTER
            setPadding(ti_text_padding_start, ti_text_padding_top, ti_text_padding_end, ti_text_padding_bottom)
        }
        val lpText =
            ViewGroup.LayoutParams(
                if (textWidth == -1) ViewGroup.LayoutParams.WRAP_CONTENT else textWidth,
                if (textHeight == -1) ViewGroup.LayoutParams.WRAP_CONTENT else textHeight
            )
        textView.layoutParams = lpText

        // 两个view的间隔
        val marginView = View(context) // 中间间隔View
        val txtImgMargin =
            a.getDimension(R.styleable.TextImageView_ti_view_margin, 0f).toInt() // 获取两个View的间隔
        // The spacer takes the gap along the layout's direction and 1 px across it. With
        // horizontal orientation and a 6 px margin, it is 6 wide and 1 high.
        val lpMarginView = ViewGroup.LayoutParams(
            if (orientation == 0) txtImgMargin else 1, // 当layout的方向是竖时，这里宽度就是1像素，而高度才是间隔大小
            if (orientation == 0) 1 else txtImgMargin // 当layout的方向是水平时，这里高度就是1像素，而宽度就是间隔大小
        )
        marginView.layoutParams = lpMarginView

        // 回收
        a.recycle()

        // 将组件加入容器
        if (firstView == 0) {
            // Adding the spacer between the two views puts the gap between them, whichever view
            // comes first.
            binding.llRootLayout.addView(iconView)
            binding.llRootLayout.addView(marginView)
            binding.llRootLayout.addView(textView)
        } else {
            binding.llRootLayout.addView(textView)
            binding.llRootLayout.addView(marginView)
            binding.llRootLayout.addView(iconView)
        }
    }

    // 设置样式，如果需要，自行添加
    fun setTextColor(color: Int): TextImageView {
        textView.setTextColor(color)
        return this
    }

    /**
     * The new text replaces whatever ti_text set. The single-line limit from init still applies.
     */
    fun setText(text: String): TextImageView {
        textView.setText(text)
        return this
    }

    /**
     * TextView's float textSize setter works in sp, unlike the pixel size that init applies from
     * XML.
     */
    fun setTextSize(size: Float): TextImageView {
        textView.textSize = size
        return this
    }

    /**
     * Takes a drawable resource id and replaces the icon from ti_icon_res; the icon's size from
     * init stays the same.
     */
    fun setIcon(icon: Int): TextImageView {
        iconView.setImageResource(icon)
        return this
    }
}
