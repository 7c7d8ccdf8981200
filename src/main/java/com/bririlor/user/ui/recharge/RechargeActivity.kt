/*
 * Runs a recharge screen where the user picks a product from a three-column grid and a pay method,
 * then pays through WeChat or Alipay. The product-info response fills the grid, the pay-method
 * buttons, the banner, the balance and the thresholds that decide whether a warning dialog comes
 * first. Paying asks the view model for a trade, and its result map either goes straight to
 * PayCore or waits behind a ChargeTipDialog. WeChat results come back on the LiveBus key
 * "wChatPayCode", while Alipay results go directly to aliResult; a success opens the charge result
 * page and reloads products. oldPosition and selectedPayMethod hold the user's choices, which
 * goPay checks before any request.
 */
package com.bririlor.user.ui.recharge

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.toColor
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.Product
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.ChargeTipDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRechargeBinding
import com.bririlor.user.ui.me.MeVM

class RechargeActivity : MChatActivity() {
    private val binding by ActivityViewBinding(ActivityRechargeBinding::class.java)
    private val adapter = RechargeAdapter()
    /**
     * Adapter index of the selected product; -1 means nothing is chosen yet, and goPay refuses to
     * pay while it is negative.
     */
    private var oldPosition = -1
    /**
     * -1 means no method; selectWchat sets 1 and selectAli sets 2, the same codes passed to
     * tradePay and read back as payType.
     */
    private var selectedPayMethod = -1
    /**
     * Thresholds and totals copied from each product-info response; they decide which dialog, if
     * any, comes before payment.
     */
    private var popupAverageMoney = 0
    private var popupChooseMoney = 0
    private var popupFirstPayMoney = 0
    private var payMoneySum = 0.0
    private var vm: RechargeVM? = null
    private var meVm: MeVM? = null
    /**
     * Moves the single selection: it clears the old item, marks the tapped one and rebinds both
     * with payload 1 so only partial updates run. Tapping the selected item again clears it and
     * then sets it, so it stays selected.
     */
    private val itemClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit =
        { _, view, position ->
            var item: Product?
            if (oldPosition != -1) {
                item = adapter.getItemOrNull(oldPosition)
                if (item != null) {
                    item.isSelected = false
                    adapter.notifyItemChanged(oldPosition, 1)
                }
            }
            item = adapter.getItemOrNull(position)
            if (item != null) {
                item.isSelected = true
                adapter.notifyItemChanged(position, 1)
                popupChooseMoney = item.price.toInt()//记录选择的金额
            }
            oldPosition = position
        }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.qmuiLlGiftPkgLayout.setRadius(12.dp2px)
        initRecyclerView()
        // Only runs if initViewModel has already set vm; otherwise nothing is queried here.
        if (vm != null) {
            vm!!.queryBeforePay()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun initViewModel() {
        vm = getActivityViewModel(RechargeVM::class.java)
        meVm = getActivityViewModel(MeVM::class.java)
    }

    /**
     * Observers are registered before the product request at the end, so the first response is not
     * missed. The loading dialog shown there is closed by the product observer or by the error
     * observer.
     */
    override fun observe() {
        LiveBus.with("wChatPayCode", PayWxBaseResp::class.java)
            .observe(this) {
                wxResult(it)
            }
        vm?.errorLiveData?.observe(this) { e ->
            ToastUtils.showShort(e.errorMessage)
            dismissLoadingDialog()
        }
        meVm?.liveDataOnlineService?.observe(this) {
            dismissLoadingDialog()
            Router.startConversation(
                it.targetId.toString(),
                "",
                it.targetName,
                3
            )
        }

        vm?.liveDataTradePay?.observe(this) {
            dismissLoadingDialog()
            // Counts how many average-sized steps the total would reach after this purchase, e.g.
            // payMoneySum 150, chosen 60, average 100 gives 210 / 100 = 2.1, so round 2.
            val r = ((payMoneySum + popupChooseMoney) / popupAverageMoney).toInt()//第几轮弹窗
            val localR = SpUtils.decodeInt("popupRound", 0)//本地存储的轮数
            // Only a user with no earlier payments gets this check, e.g. a total of 0 with 200
            // chosen against a first-pay threshold of 100 shows dialog type 1. The stored round is
            // not changed on this path.
            val isAdultFirst = payMoneySum == 0.0 && popupChooseMoney > popupFirstPayMoney //首次充值且金额超过首充阈值
            if (isAdultFirst) {//新人金额过大就弹窗
                showChargeTipDialog(1, it)
            } else if (payMoneySum != 0.0 && localR < r) {//非首充第几轮弹窗
                SpUtils.encode("popupRound", r)
                showChargeTipDialog(2, it)
            } else {
                //直接充值
                val payType = it["payType"] as Int
                val data = it["data"] as String
                val orderNo = it["orderNo"] as String
                when (payType) {
                    // The WeChat outcome does not come back here; it arrives later through the
                    // "wChatPayCode" LiveBus observer into wxResult.
                    1 -> PayCore.wxPay(orderNo, data)
                    // Alipay runs inside lifecycleScope, and its result is passed straight to
                    // aliResult. The second block given to launchScope closes the loading dialog.
                    2 -> launchScope(lifecycleScope, {
                        aliResult(PayCore.aliPay(this@RechargeActivity, orderNo, data))
                    }, {
                        dismissLoadingDialog()
                    }, {})
                    else -> dismissLoadingDialog()
                }
            }
        }
        vm?.liveDataProductInfoBean?.observe(this) {
            payMoneySum = it.payMoneySum
            popupFirstPayMoney = it.popupFirstPayMoney
            popupAverageMoney = it.popupAverageMoney
            adapter.setList(it.productList)
            // A method's button becomes visible only if it is listed. If both are marked default,
            // the one listed later wins, because each select call overwrites selectedPayMethod and
            // the highlight.
            it.payCfg.forEach { payConfig ->
                if (payConfig.payType == 1) {
                    binding.includePayWay.itemFootLlWchatPayLayout.setVisible(true)
                    if (payConfig.isDefault) {
                        selectWchat()
                    }
                }
                if (payConfig.payType == 2) {
                    binding.includePayWay.itemFootLlAliPayLayout.setVisible(true)
                    if (payConfig.isDefault) {
                        selectAli()
                    }
                }
            }
            val img = it.banner
            if (!TextUtils.isEmpty(img)) {
                ImageLoader.loadImage(
                    binding.ivGiftPkg,
                    img,
                    placeholder = R.drawable.icon_image_placeholder
                )
            }
            // Hides the gift-pack banner whenever the response has no image, so a stale banner is
            // not left showing.
            binding.qmuiLlGiftPkgLayout.setGone(TextUtils.isEmpty(img))
            binding.tvLzAssets.text = it.userDiamond.toString()
            val payUserList = it.payUserList
            if (payUserList.isNullOrEmpty()) {
                binding.tvRechargeAd.setGone(true)
            } else {
                var user = ""
                // Joins the names with six spaces, e.g. ["a", "b"] becomes "a      b". A list of
                // only empty strings leaves user empty, so the ad stays hidden.
                payUserList.forEachIndexed { index, s ->
                    user += s
                    if (index != payUserList.lastIndex) {
                        user += "      "
                    }
                }
                if (user.isNotEmpty()) {
                    binding.tvRechargeAd.setVisible(true)
                    binding.tvRechargeAd.text = user
                } else {
                    binding.tvRechargeAd.setGone(true)
                }
            }
            dismissLoadingDialog()
        }
        showLoadingDialog()
        vm?.getProduct()
    }

    override fun onClick() {
        arrayOf(
            binding.tvContactService,
            binding.tvUserAgreement,
            binding.tvRechargeNow,
            binding.qmuiLlGiftPkgLayout,
            binding.tvBill
        ).setNoRepeatClick {
            // The network check guards all five buttons in this array. The two pay-method buttons
            // below are bound separately and work offline.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setNoRepeatClick
            }
            when (it) {
                binding.tvBill -> {
                    Router.startBill()
                }
                binding.tvContactService -> {
                    Router.startCustom()
                }
                binding.tvUserAgreement -> {
                    Router.startWebView("用户充值协议", U.App.AGREEMENT_RECHARGE)
                }
                binding.tvRechargeNow -> {
                    goPay()
                }
                binding.qmuiLlGiftPkgLayout -> { //礼包
                    // Opens the gift-pack page and closes this screen, so returning does not land
                    // back on recharge.
                    Router.startOne()
                    finish()
                }
            }
        }
        binding.includePayWay.itemFootLlAliPayLayout.setOnClickListener {
            selectAli()
        }
        binding.includePayWay.itemFootLlWchatPayLayout.setOnClickListener {
            selectWchat()
        }
    }

    /**
     * Checks run in order: pay method, product, then WeChat installed. So a user with nothing
     * chosen sees the pay-method message first.
     */
    private fun goPay() {
        if (selectedPayMethod <= 0) {
            ToastUtils.showShort("请选择支付方式")
            return
        }
        if (oldPosition < 0) {
            ToastUtils.showShort("请选择充值内容")
            return
        }
        if (selectedPayMethod == 1 && !AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort(R.string.str_not_installed_wx)
            return
        }
        // oldPosition refers to the list as it was when tapped. The list is replaced by setList on
        // every product refresh without resetting this index.
        val product = adapter.getItem(oldPosition)
        val productId = product.productId
        showLoadingDialog()
        vm?.tradePay(selectedPayMethod, productId)
    }

    private fun showCusTipDialog() {
        val dialog = HintHasTitleDialog(272, 150, true)
        dialog.strTitle = "复制官方客服QQ:${AppManager.qq}"
        dialog.strLeftBtnText = "取消"
        dialog.strRightBtnText = "复制QQ号"
        dialog.leftBtnListener = object : HintHasTitleDialog.OnBtnListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        }
        dialog.rightBtnListener = object : HintHasTitleDialog.OnBtnListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                ClipboardUtils.copyText(AppManager.qq)
                ToastUtils.showShort("已复制QQ号")
                try {
                    val intent =
                        dialog.requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                    dialog.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 第一次充值或者超过阈值弹窗 1：首充弹窗 2：阈值弹窗
     */
    private fun showChargeTipDialog(popupState: Int = 1, map: Map<String, Any>) {
        val dialog = ChargeTipDialog(popupState = popupState)
        // Only the left button starts the payment, using the same payType switch as the direct
        // path. Closing the dialog any other way leaves the trade unpaid.
        dialog.setLeftBtnListener {
            val payType = map["payType"] as Int
            val data = map["data"] as String
            val orderNo = map["orderNo"] as String
            when (payType) {
                1 -> PayCore.wxPay(orderNo, data)
                2 -> launchScope(this@RechargeActivity.lifecycleScope, {
                    aliResult(PayCore.aliPay(this@RechargeActivity, orderNo, data))
                }, {
                    dismissLoadingDialog()
                }, {})
                else -> dismissLoadingDialog()
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    private fun initRecyclerView() {
        // Three columns, vertical.
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = adapter
        // No empty view is shown when the product list is empty.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener(itemClickListener)
        // 列表项间距
        binding.rcv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the bottom edge gets a 10dp gap, so horizontal spacing comes from the item
                // layout itself.
                outRect.bottom = 10.dp2px
            }
        })
    }

    /**
     * Highlights Alipay and resets the WeChat button; selectWchat is its mirror, and together they
     * keep exactly one method styled as chosen.
     */
    private fun selectAli() {
        selectedPayMethod = 2
        binding.includePayWay.itemFootLlAliPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_00acf8_8)
        binding.includePayWay.itemFootLlWchatPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_ffffff_8)
        binding.includePayWay.itemFootIvAliIcon.setImageResource(R.drawable.icon_ali_icon_check)
        binding.includePayWay.itemFootIvWchatIcon.setImageResource(R.drawable.icon_wchat_icon_uncheck)
        binding.includePayWay.itemFootTvAliPayText.setTextColor(R.color.color_white.toColor)
        binding.includePayWay.itemFootTvWchatPayText.setTextColor(R.color.color_ff333333.toColor)
    }

    private fun selectWchat() {
        selectedPayMethod = 1
        binding.includePayWay.itemFootLlAliPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_ffffff_8)
        binding.includePayWay.itemFootLlWchatPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_00d55b_8)
        binding.includePayWay.itemFootIvAliIcon.setImageResource(R.drawable.icon_ali_icon_uncheck)
        binding.includePayWay.itemFootIvWchatIcon.setImageResource(R.drawable.icon_wchat_icon_check)
        binding.includePayWay.itemFootTvAliPayText.setTextColor(R.color.color_ff333333.toColor)
        binding.includePayWay.itemFootTvWchatPayText.setTextColor(R.color.color_white.toColor)
    }

    /**
     * Reloading products also refreshes payMoneySum, which the next purchase's dialog rules depend
     * on.
     */
    private fun refreshData() {
        vm?.getProduct()
    }

    private fun wxResult(resultStatus: PayWxBaseResp) {
        // 0 is treated as success and -2 as a user cancel that needs no message; any other code is
        // only logged, and the user sees nothing.
        when (resultStatus.errorCode) {
            0 -> {
                Router.startChargeResult(resultStatus.orderNo)
                refreshData()
            }
            -2 -> { //用户取消
            }
            else -> {
                LogServer.e("支付异常 ${resultStatus.errorCode}")
            }

        }
    }

    fun aliResult(resultStatus: PayAliResult) {
        // Statuses other than the three listed fall through with no feedback.
        when (resultStatus.resultStatus) {
            "9000" -> {
                Router.startChargeResult(resultStatus.orderNo)
                refreshData()
            }
            "6001" -> { //用户取消
            }
            "6002" -> {
                ToastUtils.showShort("网络异常")
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onDestroy() {
        // Before this screen is destroyed, it sends the user to the video call route if a video
        // activity is still running. navigation() is called without a context, so
        // FLAG_ACTIVITY_NEW_TASK lets the activity start outside an activity context.
        if (AppManager.isVideoActivityRunning()) {
            //当前可能处于视频中，跳转视频主界面
            ARouter.getInstance().build("/live/video_new_call")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
        super.onDestroy()
    }
}
