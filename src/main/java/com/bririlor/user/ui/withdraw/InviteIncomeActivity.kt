package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.InviteVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityInviteIncomeBinding

/**
 * 邀请收益: today's records, or this month's.
 */
class InviteIncomeActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityInviteIncomeBinding::class.java, this)

    private var vm: InviteVm? = null
    private val adapter = InviteIncomeAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_invite_income

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter
    }

    override fun initViewModel() {
        vm = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataInviteeQueryDay?.observe(this) { show(it, "今日收益", it.todayBean) }
        vm?.liveDataInviteeQueryMonth?.observe(this) { show(it, "本月收益", it.totalBean) }
    }

    override fun loadData() {
        showLoadingDialog()
        vm?.inviteQueryRecordDay()
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivDay, binding.ivTotal, binding.tvIncomeSearch) {
            showLoadingDialog()
            if (it == binding.ivDay) {
                vm?.inviteQueryRecordDay()
            } else {
                vm?.inviteQueryRecordMonth(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM")))
            }
        }
    }

    private fun show(bean: InviteIncomeBean, title: String, count: Int) {
        dismissLoadingDialog()
        binding.tvTimeIncome.text = title
        binding.tvCount.text = count.toString()
        adapter.setList(bean.recordList)
    }
}
