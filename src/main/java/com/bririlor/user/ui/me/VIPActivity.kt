/*
 * Shows the VIP purchase screen. On start it requests the VIP product data, and the observer fills
 * the product grid, protocol link, membership line and payment rows from that one response. A tap
 * on a payment row passes the adapter's chosen product id and a pay type to vipTradePay: 1 for the
 * Wx row, 2 for the Ali row. Either success callback requests the product data again, so the same
 * observer redraws the screen and updates AppManager's VIP flag.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayCfg
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.adapter.VipDescAdapter
import com.bririlor.user.databinding.ActivityVipBinding

class VIPActivity : AbsReChargeActivity() {

    private val binding: ActivityVipBinding by ActivityViewBinding(ActivityVipBinding::class.java, this)

    private val mAdapter by lazy {
        VipDescAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // gender: 1 = man, 2 = woman
        binding.ivDescMan.setGone(AppManager.gender == 2)
        binding.ivDescWoman.setGone(AppManager.gender == 1)
        // Zero change duration makes item refreshes redraw in place instead of cross-fading.
        binding.rvVipDes.itemAnimator?.changeDuration = 0
        val layoutManager = GridLayoutManager(this,3)
        binding.rvVipDes.layoutManager = layoutManager
        binding.rvVipDes.adapter = mAdapter
        allReChargeVm?.getVipProduct()
    }

    override fun getLayoutId(): Int =  R.layout.activity_vip

    override fun onClick() {
        super.onClick()
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.choose(position)
        }
        arrayOf(binding.llPayAli, binding.llPayWx, binding.tvVipProtocol).setNoRepeatClick {
            if (it == binding.llPayAli) {
                pay(2)
            } else if (it == binding.llPayWx) {
                // If the package is not installed, a toast is shown and no payment starts.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(R.string.str_not_installed_wx)
                    return@setNoRepeatClick
                }
                pay(1)
            } else if (it == binding.tvVipProtocol) {
                // The tag holds protocolUrl from the observer, so the tap does nothing before the
                // product data arrives or when the url is empty.
                if (binding.tvVipProtocol.tag?.toString().isNullOrEmpty()) {
                    return@setNoRepeatClick
                }
                Router.startWebView("会员协议", binding.tvVipProtocol.tag.toString())
            }
        }
    }

    override fun observe() {
        super.observe()
        allReChargeVm?.liveDataGetVipProduct?.observe(this) {
            mAdapter.setList(it.vipInfoList)
            binding.tvVipProtocol.text = it.protocolText
            binding.tvVipProtocol.tag = it.protocolUrl
            // The VIP flag is written on every response, including the one requested again after a
            // payment.
            AppManager.setVip(it.isVip)
            if (it.isVip) {
                binding.tvVipDate.text = "会员有效期: ${it.expireDate ?: ""}"
            } else {
                binding.tvVipDate.text = "您尚未开通VIP"
            }
            setPayWayData(it.payCfg)
        }
    }

    private fun setPayWayData(payCfg: List<PayCfg>){
        for (pay in payCfg) {
            // Only types 1 and 2 are handled, and rows are only made visible here, never hidden,
            // so each keeps its layout state until a matching type arrives.
            if (pay.payType == 1) {
                binding.llPayWx.setVisible(true)
            }
            if (pay.payType == 2) {
                binding.llPayAli.setVisible(true)
            }
        }
    }


    private fun pay(payType: Int) {
        vipTradePay(payType,mAdapter.getChoose().productId)
    }

    override fun wxPaySuccess(resultStatus: PayWxBaseResp) {
        allReChargeVm?.getVipProduct()
        AppManager.resetAppConfigRefresh()
        AppManager.resetAccountRefresh()
    }

    override fun aliPaySuccess(resultStatus: PayAliResult) {
        allReChargeVm?.getVipProduct()
        AppManager.resetAppConfigRefresh()
        AppManager.resetAccountRefresh()
    }
}
