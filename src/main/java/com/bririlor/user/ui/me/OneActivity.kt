/*
 * Shows the VIP membership page and starts a VIP purchase. It asks the recharge view model for the
 * VIP product and, on each result, fills in the avatar, name, VIP status, protocol text, a
 * horizontal price list, the pay-method buttons and a scrolling line of paying users. The chosen
 * price is held only as isSelected flags on the price adapter's items: onItemClick sets them and
 * pay reads them. After a WeChat or Alipay payment succeeds, the product is fetched again and the
 * app config and account are marked for refresh.
 */
package com.bririlor.user.ui.me

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayCfg
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.VipProduct
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.decoration.BaseItemDecoration
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityOneBinding

class OneActivity : AbsReChargeActivity(), OnItemClickListener {
    private val binding by ActivityViewBinding(ActivityOneBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRcvPrice()
    }

    private fun initRcvPrice() {
        // A zero change duration means notifyItemChanged swaps the selected look at once, without
        // the default fade.
        binding.rcvPrice.itemAnimator?.changeDuration = 0
        // Despite its name, this is a horizontal LinearLayoutManager, not a grid.
        val gridLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvPrice.layoutManager = gridLayoutManager
        binding.rcvPrice.addItemDecoration(object :BaseItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView,
                state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item but the first gets an 8dp left offset, so the gaps fall only between
                // items and not before the first.
                val current = parent.getChildLayoutPosition(view)
                if (0 != current) {//条目间距
                    outRect.left = 8.getDp2px()
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_one

    override fun observe() {
        super.observe()
        // The observer is registered before getVipProduct is called below, so the first result
        // reaches this block.
        allReChargeVm?.liveDataGetVipProduct
            ?.observe(this){vip->
                val defAvatar = if (AppManager.gender==1){
                    R.drawable.icon_avatar_boy
                }else{
                    R.drawable.icon_avatar_girl
                }
                ImageLoader.loadImage(binding.civAvatar,vip.avatar,placeholder = defAvatar,error = defAvatar)
                binding.tvName.text=vip.name ?: ""

                if (vip.isVip){
                    binding.vipDes.text="会员有效期: "+(vip.expireDate?:"")
                    binding.ivVipFlag.setImageResource(R.drawable.ic_one_vip_flag)
                    binding.tvName.setTextColor(getToColor(R.color.color_ffff5969))
                }else{
                    binding.vipDes.text="您尚未开通VIP"
                    binding.ivVipFlag.setImageResource(R.drawable.ic_one_novip_flag)
                }


                // Any exception from fromHtml is swallowed, and the protocol view keeps its
                // previous text.
                try {
                    binding.tvVipProtocol.text = Html.fromHtml(vip.protocolText)
                }catch (e: Exception) {}

                // Each result builds a new adapter, so the selection follows the isSelected values
                // in the fresh list, not the earlier taps.
                setPriceData(vip.vipInfoList)
                setPayWayData(vip.payCfg)
                showVipAd(vip.payUserList)
            }
        allReChargeVm?.getVipProduct()
    }

    /**
     * Fetching the product again makes the observer show the new VIP status and expiry date.
     */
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

    /**
     * payType 1 shows the WeChat button and 2 the Alipay button; other types are ignored. Buttons
     * are only ever made visible here, never hidden.
     */
    private fun setPayWayData(payCfg: List<PayCfg>) {
        payCfg.forEach {
            if (it.payType==1){
                binding.llPayWx.setVisible(true)
            }
            if (it.payType==2){
                binding.llPayAli.setVisible(true)
            }
        }
    }

    /**
     * Entries are joined with six spaces, e.g. ["a","b"] gives "a      b". A null or empty list,
     * or one whose entries are all empty strings, hides the view.
     */
    private fun showVipAd(payUserList: List<String>?) {
        if (payUserList.isNullOrEmpty()){
            binding.tvRechargeAd.setGone(true)
        }else{
            var tmpMarquee = ""
            payUserList.forEachIndexed{ index,str->
                tmpMarquee+=str
                if (index!= payUserList.lastIndex){
                    tmpMarquee+="      "
                }
            }
            if (tmpMarquee.isNotEmpty()) {
                binding.tvRechargeAd.setVisible(true)
                binding.tvRechargeAd.text = tmpMarquee
            }else{
                binding.tvRechargeAd.setGone(true)
            }
        }
    }

    private fun setPriceData(vipInfoList: List<VipProduct>) {
        val vipPriceAdapter=VipPriceAdapter(vipInfoList.toMutableList())
        vipPriceAdapter.setOnItemClickListener(this)
        binding.rcvPrice.adapter=vipPriceAdapter
    }

    override fun onClick() {
        super.onClick()
        arrayOf(binding.llPayAli,binding.llPayWx,binding.tvVipProtocol).setNoRepeatClick {
            if (it==binding.llPayAli){
                // The code passed here is 2 for Alipay and 1 for WeChat, as in setPayWayData.
                pay(2)
            }else if (it==binding.llPayWx){
                // WeChat pay only starts when the com.tencent.mm package is installed; otherwise a
                // toast is shown.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(R.string.str_not_installed_wx)
                }else{
                    pay(1)
                }
            }else if (it==binding.tvVipProtocol){
                // The URL comes from the latest product value. If there is none, the click does
                // nothing.
                val url = allReChargeVm?.liveDataGetVipProduct?.value?.protocolUrl
                    ?:return@setNoRepeatClick
                Router.startWebView("会员协议",url)
            }
        }
    }

    private fun pay(selectedPayMethod: Int) {
        // No trade starts if the adapter is not a VipPriceAdapter, has no items, or has no item
        // selected. If several items are flagged, the last one wins.
        val vipPriceAdapter=binding.rcvPrice.adapter as? VipPriceAdapter
            ?:return
        val data = vipPriceAdapter.data
        if (data.isEmpty()) return
        var tmpVipProduct:VipProduct?=null
        data.forEach {vip->
            if (vip.isSelected){
                tmpVipProduct=vip
            }
        }
        val tmpVipPrice = tmpVipProduct ?: return
        vipTradePay(selectedPayMethod,tmpVipPrice.productId)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val vipPriceAdapter=adapter as? VipPriceAdapter
            ?:return
        val data = vipPriceAdapter.data
        if (data.isEmpty()) return

        // Clearing every selected item first keeps at most one selection. If the tapped item was
        // selected, it is cleared here and set again by the toggle below. So a tap always leaves
        // exactly that item selected; e.g. tapping position 2 while 0 is selected clears 0 and
        // selects 2.
        data.forEachIndexed { index, vipProduct ->
            if (vipProduct.isSelected){
                vipProduct.isSelected=false
                vipPriceAdapter.notifyItemChanged(index)
            }
        }
        val item = data[position]
        item.isSelected = !item.isSelected
        vipPriceAdapter.notifyItemChanged(position)
    }
}
