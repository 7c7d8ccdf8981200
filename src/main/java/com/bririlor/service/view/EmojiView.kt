/*
 * Renders a fixed grid of emoji and forwards taps to a listener. The constructor only inflates the
 * layout; initView must be called afterwards to build the list, attach the eight-column grid
 * adapter and wire the delete button. The listener is read at each tap, so it can be set before or
 * after initView.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.R

class EmojiView : FrameLayout {

    var listener: OnEmojiListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnEmojiListener?) = apply { listener = value }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_emoji, this)
    }

    /**
     * Calling this again creates a fresh adapter and list that replace the earlier ones.
     */
    fun initView() {
        LogUtils.e(GsonUtils.toJson(getEmojiList()))
        LogUtils.e("111111111")

        val rv = findViewById<RecyclerView>(R.id.rv_emoji)
        val emojiAdapter = EmojiAdapter()
        rv.layoutManager = GridLayoutManager(rv.context, 8)
        rv.adapter = emojiAdapter
        emojiAdapter.setList(getEmojiList())
        emojiAdapter.setOnItemClickListener { adapter, view, position ->
            listener?.onSent(emojiAdapter.getItem(position))
        }

        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            listener?.onDelete()
        }

    }

    /**
     * Builds one string per code point from 0x1F600 through 0x1F64F inclusive, the Unicode
     * Emoticons block, which gives 80 entries, exactly ten rows of eight.
     */
    private fun getEmojiList(): MutableList<String> {
        val list = mutableListOf<String>()
        var i = 0x1F600
        do {//遍历所有表情unicode
            val emojiStringByUnicode = getEmojiStringByUnicode(i++)
            list.add(emojiStringByUnicode)
        } while (i <= 0x1F64F)
        return list
    }

    private fun getEmojiStringByUnicode(unicode: Int): String {
        // Every code point here is above 0xFFFF, so toChars returns a surrogate pair and each
        // string has length 2.
        return String(Character.toChars(unicode))
    }

    interface OnEmojiListener {
        fun onSent(emoji: String)
        fun onDelete()
    }


}
