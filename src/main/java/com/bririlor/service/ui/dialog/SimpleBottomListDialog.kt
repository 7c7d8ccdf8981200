/*
 * Shows listData as a vertical list in a bottom sheet that cannot be dragged, with a cancel button
 * that dismisses it. Item taps reach listener through the adapter, which is created together with
 * the dialog.
 */
package com.bririlor.service.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.databinding.DialogSimpleListLayoutBinding
import com.bririlor.service.model.SimpleBottomListBean

/**
 * 简易列表
 */
class SimpleBottomListDialog(val mContext: Context) :
    MChatBaseBottomSheet(mContext) {

    private lateinit var binding: DialogSimpleListLayoutBinding

    var listener: OnItemClickListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnItemClickListener?) = apply { listener = value }

    private val adapter = SimpleBottomListAdapter()

    /**
     * Copied into the adapter only in init, so it must be set before init runs; assigning it later
     * leaves the shown list unchanged.
     */
    var listData: List<SimpleBottomListBean> = mutableListOf()
    fun setListData(value: List<SimpleBottomListBean>) = apply { listData = value }

    override fun getLayoutId(): Int {
        return R.layout.dialog_simple_list_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogSimpleListLayoutBinding.bind(view)
        initRecyclerView()
    }

    override fun isAllowDrag(): Boolean {
        return false
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.setList(listData)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onClick() {
        // Hands the current listener to the adapter; assigning listener after this call does not
        // reach the adapter.
        adapter.setOnItemClickListener(listener)
    }
}
