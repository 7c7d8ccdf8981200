package com.bririlor.user.ui.withdraw

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.InviteVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityExchangeBinding

/**
 * 兑换: beans into diamonds, from the invite income (isInviteFlag) or from the wallet.
 */
class ExchangeActivity : MChatActivity() {

    @JvmField
    var isInviteFlag: Boolean = true

    private val binding by ActivityViewBinding(ActivityExchangeBinding::class.java, this)

    private var vm: InviteVm? = null

    override fun getLayoutId(): Int = R.layout.activity_exchange

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataInviteBalance?.observe(this) {
            dismissLoadingDialog()
            showBalance(it.bean.toString(), it.diamond.toString())
        }
        vm?.liveDataUserWalletBean?.observe(this) {
            dismissLoadingDialog()
            showBalance(it.bean, it.diamond)
        }
        vm?.liveDataInviteChangeBean?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            binding.et.setText("")
            AppManager.resetAccountRefresh()
            loadData()
        }
    }

    override fun loadData() {
        showLoadingDialog()
        if (isInviteFlag) vm?.inviteBalance() else vm?.payWallet()
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvSubmit) {
            val amount = binding.et.text.toString().trim()
            if ((amount.toIntOrNull() ?: 0) <= 0) {
                ToastUtils.showShort("请输入兑换数量")
                return@setNoRepeatClick
            }
            showLoadingDialog()
            vm?.inviteChangeBean(isInviteFlag, amount)
        }
    }

    private fun showBalance(beans: String, diamond: String) {
        binding.tvBeans.text = beans
        binding.tvDiamond.text = diamond
    }
}
