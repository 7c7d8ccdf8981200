package com.bririlor.user.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.GoddessQuickCallBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.databinding.DialogGoddessCallBinding
import com.bririlor.user.R

/**
 * 女神计划的快速呼叫: pick one of the users, then start a video call to them.
 */
class GoddessCallDialog() : MChatBaseDialog() {

    /** The users travel in the arguments, so a dialog that the system re-creates still has them. */
    constructor(data: List<GoddessQuickCallBean>) : this() {
        arguments = Bundle().apply { putSerializable(KEY_DATA, ArrayList(data)) }
    }

    private val binding: DialogGoddessCallBinding by viewbind()
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val adapter by lazy {
        GoddessQuickCallAdapter(requireArguments().getSerializable(KEY_DATA) as MutableList<GoddessQuickCallBean>)
    }
    private var avVm: AvVm? = null

    init {
        _width = 300.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_goddess_call

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.rcv.layoutManager = LinearLayoutManager(context)
        binding.rcv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, item ->
                if (item.isSelected != (index == position)) {
                    item.isSelected = index == position
                    adapter.notifyItemChanged(index, GoddessQuickCallAdapter.PAYLOADS_REFRESH_CHECK)
                }
            }
        }
    }

    override fun initViewModel() {
        avVm = getFragmentViewModel(AvVm::class.java)
    }

    override fun observe() {
        avVm?.errorLiveData?.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
        avVm?.liveDataAsk?.observe(this) {
            Router.startCallByCheckType(it)
            dismiss()
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvCancel, binding.tvCall) {
            if (it == binding.tvCancel) {
                dismiss()
                return@setNoRepeatClick
            }
            val user = adapter.data.firstOrNull { item -> item.isSelected }
            if (user == null) {
                ToastUtils.showShort("请选择用户")
                return@setNoRepeatClick
            }
            avVm?.realtimeAsk("GODDESS", user.uid.toString(), "1")
        }
    }

    companion object {
        private const val KEY_DATA = "data"
    }
}
