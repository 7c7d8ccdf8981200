package com.bririlor.user.ui.recharge

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRechargeResultBinding

/**
 * 充值结果: asks the server for the state of orderNo after a payment reported success.
 */
class RechargeResultActivity : MChatActivity() {

    @JvmField
    var orderNo: String = ""

    private val binding by ActivityViewBinding(ActivityRechargeResultBinding::class.java, this)

    private var vm: RechargeResultVM? = null

    override fun getLayoutId(): Int = R.layout.activity_recharge_result

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(RechargeResultVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataQueryOrder?.observe(this) {
            dismissLoadingDialog()
            if (it.payStatus) {
                // The balance and VIP state shown elsewhere are read again.
                AppManager.resetAccountRefresh()
                ToastUtils.showShort("充值成功")
            } else {
                ToastUtils.showShort("订单处理中，请稍后查看")
            }
        }
    }

    override fun loadData() {
        showLoadingDialog()
        vm?.queryOrder(orderNo)
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvBlack) { finish() }
    }
}
