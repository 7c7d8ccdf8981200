/*
 * Shows a three-column grid of user avatars from LuckMeetVM that does not scroll, and lets the
 * user greet all of them at once or load a new set. vm is lateinit, so initViewModel must run
 * before observe or any click that reaches vm. observe subscribes to the error, list and
 * greet-result streams and then starts the first load. List results refill the adapter, and the
 * greet result closes the dialog and tells the OnResultListener.
 */
package com.bririlor.mchat.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.view.DividerGridItemDecoration
import com.bririlor.mchat.R
import com.bririlor.mchat.databinding.DialogLuckMeetLayoutBinding
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.utils.ToastUtils

class LuckMeetDialog() : MChatBaseDialog(false) {

    interface OnResultListener {
        fun dismiss()
    }

    var listener: OnResultListener? = null
    /**
     * Returns this dialog so setting the listener can be chained onto construction.
     */
    fun setListener(value: OnResultListener?) = apply { listener = value }
    private val binding by FragmentViewBinding(DialogLuckMeetLayoutBinding::class.java, this)
    private lateinit var vm: LuckMeetVM
    private val adapter = LuckMeetAdapter()
    private val divider = DividerGridItemDecoration(0, getDp2px(8), getDp2px(8))

    init {
        set_width(getDp2px(288))
        set_height(getDp2px(454))
        set_isCanBack(false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_luck_meet_layout

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(LuckMeetVM::class.java)
    }

    override fun observe() {
        // Load or greet errors appear only as a toast, and the dialog stays open.
        vm.errorLiveData.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
        // setList replaces the whole grid, so each reset shows only the newest batch.
        vm.liveDataLuckMeet.observe(this) {
            adapter.setList(it)
        }
        // Any emission closes the dialog, whatever value it carries.
        vm.liveDataDailyStrikeupNew.observe(this) {
            dismiss()
            listener?.dismiss()
        }
        // Starts the first load once the observers exist, and the reset button repeats this same
        // call.
        vm.luckMeet()
    }

    override fun onClick() {
        setNoRepeatClick(*arrayOf(binding.ivClose, binding.tvAccost, binding.tivReset)) {
            when (it) {
                binding.ivClose -> {
                    dismiss()
                    listener?.dismiss()
                }

                binding.tvAccost -> {
                    val data = adapter.data
                    // With nothing loaded, the greet tap does nothing.
                    if (data.isEmpty()) return@setNoRepeatClick
                    val mutableListOf = mutableListOf<String>()
                    // Each uid becomes a string, so uids 12 and 34 give the list "12", "34", which
                    // is then turned into a JSON array of strings.
                    data.forEach { mutableListOf.add("${it.uid}") }
                    val toJson =
                        try {
                            GsonUtils.toJson(mutableListOf)
                        } catch (e: Exception) {
                            ""
                        }
                    // If serialisation throws, the empty string stops the request from being sent.
                    if (!toJson.isNullOrEmpty()) vm.dailyStrikeupNew(toJson)
                }

                binding.tivReset -> {
                    vm.luckMeet()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager =
            object : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
                // Vertical scrolling is turned off, so only the rows that fit the dialog's fixed
                // height are reachable.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // Items fade in with AlphaIn as the adapter shows them.
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        binding.rcv.adapter = adapter
        binding.rcv.addItemDecoration(divider)
    }
}
