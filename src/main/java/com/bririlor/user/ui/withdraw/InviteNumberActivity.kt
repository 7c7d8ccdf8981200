package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.InviteVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityInviteNumberBinding

/**
 * 我邀请的人: the invited users; an avatar opens the profile.
 */
class InviteNumberActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityInviteNumberBinding::class.java, this)

    private var vm: InviteVm? = null
    private val adapter = InviteNumberAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_invite_number

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            Router.startUserInfoPage(item.uid, item.avatar, item.name)
        }
    }

    override fun initViewModel() {
        vm = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataInviteeQueryUser?.observe(this) {
            dismissLoadingDialog()
            adapter.setList(it.recordList)
        }
    }

    override fun loadData() {
        showLoadingDialog()
        vm?.inviteQueryRecordUser()
    }
}
