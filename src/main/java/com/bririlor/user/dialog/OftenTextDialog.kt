/*
 * Lists quick-reply entries in a bottom sheet that cannot be dragged and passes the user's actions
 * to an OnResultListener. Set data and listener with the chaining setters before the sheet is
 * created, because onCreate loads the data only once. Entries with audit 1 ignore both row taps
 * and delete taps. After handling a delete, the caller calls notifyDeletePosition to remove that
 * row.
 */
package com.bririlor.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogOftenTextLayoutBinding

class OftenTextDialog(context: Context) : QMUIBottomSheet(context) {
    private lateinit var binding: DialogOftenTextLayoutBinding
    private val adapter = OftenTextAdapter()
    var data: List<UserOftenTextBean>? = null
    var listener: OnResultListener? = null
    fun setData(value: List<UserOftenTextBean>?) = apply { data = value }
    fun setListener(value: OnResultListener?) = apply { listener = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_often_text_layout, null, false)
        binding = DialogOftenTextLayoutBinding.bind(view)
        addContentView(view)

        SpanUtils.with(binding.tvTitle)
            .append("快捷回复")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append("（及时更换常用语，回复率会更高）")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))
            .create()

        behavior.setAllowDrag(false)

        binding.rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter

        // Child clicks fire only for views registered here, so the delete icon needs this call
        // before its listener can run.
        adapter.addChildClickViewIds(R.id.item_iv_delete)
        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                R.id.item_iv_delete -> {
                    if (item.audit == 1) return@setOnItemChildClickListener
                    listener?.delete(item, position)
                }
            }

        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.audit == 1) return@setOnItemClickListener
            listener?.result(item)
        }

        binding.tivAdd.setOnClickListener { listener?.addText() }

        // A null data leaves the list empty, and data set after onCreate is not shown.
        adapter.setList(data)
    }

    /**
     * Removes the row only when position is inside the current list, so a stale or negative index
     * is ignored; for example, with 3 rows, position 3 does nothing.
     */
    fun notifyDeletePosition(position: Int) {
        when (position) {
            in adapter.data.indices -> adapter.removeAt(position)
            else -> {}
        }
    }

    interface OnResultListener {
        fun addText()
        fun delete(bean: UserOftenTextBean, position: Int)
        fun result(bean: UserOftenTextBean)
    }
}
