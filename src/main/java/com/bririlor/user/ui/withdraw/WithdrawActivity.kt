package com.bririlor.user.ui.withdraw

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.initView
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityWithdrawBinding
import com.bririlor.user.dialog.WithdrawAgreementDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 提现: flag true withdraws the invite income (beans passed in), false the beans of the wallet.
 * Tab 0 pays to an Alipay account, tab 1 to a bank card; real-name authentication is required.
 */
class WithdrawActivity : MChatActivity() {

    @JvmField
    var flag: Boolean = false

    @JvmField
    var beans: Int = 0

    private val binding by ActivityViewBinding(ActivityWithdrawBinding::class.java, this)

    private var vm: WithdrawVM? = null

    private val tabTitle = mutableListOf("支付宝", "银行卡")

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun init(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "提现"
        binding.tvRightTitle.text = "提现明细"
        binding.vp.initView(tabTitle.map { View(this) }.toMutableList())
        binding.vp.setTabNavigator(this, tabTitle, binding.magicIndicator, true, 1.0f, 16)
        ViewPagerHelper.bind(binding.magicIndicator, binding.vp)
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvCardStr.text = if (position == 0) "支付宝账号" else "银行卡号"
                binding.etAccountNumber.setText("")
            }
        })
        binding.tvCardStr.text = "支付宝账号"
        showBeans(beans.toString())
    }

    override fun initViewModel() {
        vm = getActivityViewModel(WithdrawVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataUserWalletBean?.observe(this) {
            dismissLoadingDialog()
            if (!flag) showBeans(it.bean)
        }
        vm?.liveDataWithDrawResult?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            finish()
        }
        vm?.liveDataRealStatusBean?.observe(this) {
            dismissLoadingDialog()
            if (it.shimingAuth != 1) {
                ToastUtils.showShort("请先完成实名认证")
                Router.startAuthCenter()
                return@observe
            }
            submit()
        }
    }

    override fun loadData() {
        if (!flag) {
            showLoadingDialog()
            vm?.payWallet()
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivBackIcon, binding.tvRightTitle, binding.ivExchange, binding.tvAgreement, binding.tvSubmit) {
            when (it) {
                binding.ivBackIcon -> finish()
                binding.tvRightTitle -> Router.startWithdrawDetail(flag)
                binding.ivExchange -> Router.startExchange(flag)
                binding.tvAgreement -> WithdrawAgreementDialog().apply {
                    listener = object : WithdrawAgreementDialog.OnResultListener {
                        override fun result() {
                            binding.cb.isChecked = true
                        }
                    }
                }.show(supportFragmentManager)
                binding.tvSubmit -> {
                    if (check()) {
                        showLoadingDialog()
                        vm?.queryAuthStatus()
                    }
                }
            }
        }
    }

    private fun check(): Boolean {
        val message = when {
            binding.etName.text.isNullOrBlank() -> "请输入真实姓名"
            binding.etAccountNumber.text.isNullOrBlank() -> "请输入${binding.tvCardStr.text}"
            (binding.etMoney.text.toString().toIntOrNull() ?: 0) <= 0 -> "请输入提现金额"
            !binding.cb.isChecked -> "请阅读并同意提现协议"
            else -> return true
        }
        ToastUtils.showShort(message)
        return false
    }

    private fun submit() {
        showLoadingDialog()
        val account = binding.etAccountNumber.text.toString().trim()
        val isAlipay = binding.vp.currentItem == 0
        vm?.submitWithDraw(
            binding.etMoney.text.toString().trim(),
            flag,
            binding.etName.text.toString().trim(),
            cardNo = if (isAlipay) null else account,
            zhiFuBaoName = if (isAlipay) account else null
        )
    }

    private fun showBeans(value: String) {
        binding.tvMoneyCount.text = value
    }
}
