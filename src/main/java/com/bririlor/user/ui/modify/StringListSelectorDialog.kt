/*
 * Bottom sheet that lists string options and reports the tapped one. Callers set the title, data
 * and listener before the sheet is created, because onCreate reads them once. A tap passes the
 * item's content to the listener and closes the sheet. On opening, the list scrolls to the first
 * item marked selected.
 */
package com.bririlor.user.ui.modify

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogStringListSelectorLayoutBinding

class StringListSelectorDialog(context: Context):QMUIBottomSheet(context) {
    private lateinit var binding: DialogStringListSelectorLayoutBinding
    private val adapter = StringListSelectorAdapter(null)
    var title: String = ""
    var data: MutableList<StringListSelectorItemBeanVO>? = null
    var listener: OnResultListener?=null
    // Setter-call style used by the callers; setTitle fills the sheet's own title view.
    fun setData(value: List<StringListSelectorItemBeanVO>) = apply { data = value.toMutableList() }
    fun setListener(value: OnResultListener?) = apply { listener = value }
    /**
     * Only stores the text. onCreate copies it into tvTitle, so a call made after the sheet is
     * created does not change what is shown.
     */
    override fun setTitle(value: CharSequence?) { title = value?.toString() ?: "" }
    interface OnResultListener{
        fun result(s:String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_string_list_selector_layout,null,false)
        binding = DialogStringListSelectorLayoutBinding.bind(view)
        addContentView(view)
        // Turns off drag-to-dismiss, so the sheet closes only through an item tap or the normal
        // dialog dismissal.
        behavior.setAllowDrag(false)
        binding.tvTitle.text = title
        binding.rcv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.rcv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener?.result(adapter.getItem(position).content)
            dismiss()
        }
        // A null list is replaced by an empty one, so setList and the size check below never see
        // null.
        if (data == null){data = mutableListOf()}
        adapter.setList(data)
        // indexOfFirst gives -1 when nothing is selected, and then no scroll happens. If the first
        // isSelect item is at index 4, the list scrolls to position 4.
        val selectedIndex = adapter.data.indexOfFirst { it.isSelect }
        if (selectedIndex > -1 && selectedIndex < data!!.size)
            binding.rcv.scrollToPosition(selectedIndex)
    }


}
