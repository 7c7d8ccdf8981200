package com.bririlor.live.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveDialogRechargeLayoutBinding
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.model.PayProductInfoBean

/**
 * 通话中快捷充值
 * Pick a product, then tap a pay channel: the channel's payType (1 WeChat, 2 Alipay, as in payCfg)
 * and the product id go to the listener and the sheet closes. Without data (setData not called)
 * the list is empty and no channel shows.
 */
class VideoRechargeDialog(context: Context) : MChatBaseBottomSheet(context) {

    private lateinit var binding: LiveDialogRechargeLayoutBinding
    private var data: PayProductInfoBean? = null
    private var payListener: OnPayListener? = null
    private val adapter = RechargeAdapter(null)

    override fun getLayoutId() = R.layout.live_dialog_recharge_layout

    override fun isAllowDrag() = false

    fun setData(data: PayProductInfoBean) = apply { this.data = data }

    fun setPayListener(listener: OnPayListener) = apply { this.payListener = listener }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = LiveDialogRechargeLayoutBinding.bind(view)
        binding.rcv.layoutManager = GridLayoutManager(context, 3)
        binding.rcv.adapter = adapter
        val products = data?.productList.orEmpty().toMutableList()
        // The first product starts selected, so a channel tap always has a product to pay for.
        products.forEachIndexed { i, p -> p.isSelected = i == 0 }
        adapter.setList(products)
        binding.tvMyBalance.text = "我的余额：${data?.userDiamond ?: 0}钻石"
        val payTypes = data?.payCfg.orEmpty().map { it.payType }
        binding.llPayWx.setGone(1 !in payTypes)
        binding.llPayAli.setGone(2 !in payTypes)
    }

    override fun onClick() {
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, p -> p.isSelected = i == position }
            adapter.notifyDataSetChanged()
        }
        setNoRepeatClick(binding.llPayWx, binding.llPayAli) {
            val product = adapter.data.firstOrNull { p -> p.isSelected } ?: return@setNoRepeatClick
            payListener?.onPay(if (it == binding.llPayWx) 1 else 2, product.productId.toString())
            dismiss()
        }
    }

    interface OnPayListener {
        fun onPay(payType: Int, productId: String)
    }
}
