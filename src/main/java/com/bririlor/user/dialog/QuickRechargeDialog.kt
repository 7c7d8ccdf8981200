package com.bririlor.user.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.user.R

/**
 * 快速充值: the quick products with the pay ways the server allows (payType 1 WeChat, 2 Alipay),
 * and a link to the full recharge screen.
 */
class QuickRechargeDialog(activity: Activity) : MChatBaseBottomSheet(activity) {

    private var data: QuickProductInfoBean? = null
    private var listener: OnResultListener? = null
    private val adapter = QuickRechargeAdapter()

    fun setPriceData(value: QuickProductInfoBean) = apply { data = value }
    fun setListener(value: OnResultListener?) = apply { listener = value }

    override fun getLayoutId(): Int = R.layout.live_dialog_recharge_layout

    override fun isAllowDrag(): Boolean = false

    override fun init(view: View, savedInstanceState: Bundle?) {
        val products = data?.productList.orEmpty()
        // The first product starts selected unless the server marked one.
        if (products.none { it.isSelected }) products.firstOrNull()?.isSelected = true
        view.findViewById<RecyclerView>(R.id.rcv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@QuickRechargeDialog.adapter
        }
        adapter.setList(products)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, product ->
                if (product.isSelected != (index == position)) {
                    product.isSelected = index == position
                    adapter.notifyItemChanged(index, 1)
                }
            }
        }
        val payTypes = data?.payCfg.orEmpty().map { it.payType }
        val wx = view.findViewById<View>(R.id.ll_pay_wx)
        val ali = view.findViewById<View>(R.id.ll_pay_ali)
        val more = view.findViewById<TextView>(R.id.tv_my_balance)
        wx.setVisible(1 in payTypes)
        ali.setVisible(2 in payTypes)
        more.text = "更多充值金额 >"
        setNoRepeatClick(wx, ali, more) {
            if (it == more) {
                listener?.onMorePay(this)
                return@setNoRepeatClick
            }
            val product = adapter.data.firstOrNull { p -> p.isSelected } ?: return@setNoRepeatClick
            listener?.tradePay(if (it == wx) 1 else 2, product.productId)
        }
    }

    interface OnResultListener {
        fun tradePay(payMethod: Int, productId: Int)
        fun onMorePay(d: QuickRechargeDialog)
    }
}
