/*
 * Shows a first-recharge reward screen made of a three-column grid of prizes, a rule text, a title
 * image, a content image and one action button. observe() registers the LiveData observers on
 * allReChargeVm and then calls getChargeActive(), and that result fills the grid and sets the
 * button label. The button then either claims the active reward through chargeActive or, if the
 * user has not yet paid, loads quick products and opens QuickRechargeDialog. A successful claim or
 * payment calls getChargeActive again, and both back paths route to the recharge screen and finish
 * this activity.
 */
package com.bririlor.user.ui.recharge

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFirstRechargeBinding
import com.bririlor.user.dialog.QuickRechargeDialog

/**
 * 首冲ui
 */
class FirstReChargeActivity : AbsReChargeActivity() {

    private val binding: ActivityFirstRechargeBinding by ActivityViewBinding(
        ActivityFirstRechargeBinding::class.java,
        this
    )

    private var firstReChargeAdapter: FirstReChargeAdapter? = null

    private var quickRechargeDialog: QuickRechargeDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_first_recharge
    }

    override fun init(savedInstanceState: Bundle?) {
        statusBarDarkFont(false)
        titleBar(binding)?.setBackClick { toBack() }
        initRcv()
    }

    private fun initRcv() {
        val gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = gridLayoutManager
        // A zero change duration turns off the change animation, so cells redraw at once when
        // their state updates.
        binding.rcv.itemAnimator?.changeDuration = 0
        // The adapter starts with an empty list and is filled only by the liveDataGetChargeActive
        // observer.
        firstReChargeAdapter = FirstReChargeAdapter(mutableListOf())
        binding.rcv.adapter = firstReChargeAdapter
    }

    override fun onClick() {
        arrayOf<View>(binding.tvBtn)
            .setNoRepeatClick {
                when (it) {
                    binding.tvBtn -> {
                        btnClick()
                    }
                }
            }
    }

    /**
     * Does nothing while data is null, which holds until the first getChargeActive result arrives.
     * When paid, it claims only the first item that has isActive set. If no item is active, the
     * tap has no effect.
     */
    private fun btnClick() {
        if (data?.isPayed == true) {
            data?.list?.forEach { bean ->
                if (bean.isActive) {
                    // Both branches return: a null view model exits through the elvis operator,
                    // otherwise the next line exits, so at most one claim is sent.
                    allReChargeVm?.chargeActive(bean.id) ?: return
                    return
                }
            }
        } else if (data != null) {
            // The loading dialog is dismissed by either the liveDataGetProductQuick observer or
            // the errorLiveData observer.
            showLoadingDialog()
            allReChargeVm?.getProductQuick()
        }
    }

    /**
     * Holds the latest getChargeActive result, which btnClick reads to decide between claiming and
     * buying.
     */
    private var data: FirstReChargeBean? = null
    override fun observe() {
        super.observe()
        allReChargeVm?.apply {
            errorLiveData?.observe(this@FirstReChargeActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }
            liveDataGetProductQuick?.observe(this@FirstReChargeActivity) {
                dismissLoadingDialog()
                // A new dialog is built for every product result. Only the newest one stays
                // referenced, and that is the one the payment callbacks dismiss.
                quickRechargeDialog = QuickRechargeDialog(this@FirstReChargeActivity)
                quickRechargeDialog?.setPriceData(it)
                quickRechargeDialog?.setListener(object : QuickRechargeDialog.OnResultListener {
                    override fun tradePay(payMethod: Int, productId: Int) {
                        this@FirstReChargeActivity.tradePay(payMethod, productId)
                    }

                    override fun onMorePay(d: QuickRechargeDialog) {
                        quickRechargeDialog?.dismiss()
                        // Posting defers navigation to a later pass of the main message queue,
                        // after the dismiss call has run.
                        binding.ivContent.post(object : Runnable {
                            override fun run() {
                                Router.startRecharge()
                                finish()
                            }

                        })
                    }
                })
                quickRechargeDialog?.show()
            }
            liveDataGetChargeActive?.observe(this@FirstReChargeActivity) {
                dismissLoadingDialog()
                data = it
                // A null list and an empty list both end up as a new empty list, so the adapter
                // never receives null.
                firstReChargeAdapter?.setNewInstance((it.list

                    ?: mutableListOf()).takeIf { v ->
                    v.isNotEmpty()
                } ?: mutableListOf())
                binding.tvRule.text = it.rule ?: ""
                // For example, a paid user with flags [false, true] sees the claim label, and with
                // [false, false] sees the claimed label. A paid result with a null or empty list
                // leaves the label unchanged.
                if (it.isPayed) {
                    val list = it.list
                    if (!list.isNullOrEmpty()) {
                        val activeFlags = mutableListOf<Boolean>()
                        list.forEach { item ->
                            activeFlags.add(item.isActive)
                        }
                        if (activeFlags.isNotEmpty()) {
                            // ORs all flags together, so one true flag makes the result true.
                            var anyActive = false
                            activeFlags.forEach { active ->
                                anyActive = anyActive.or(active)
                            }
                            if (anyActive) {
                                binding.tvBtn.text = "领取"
                            } else {
                                binding.tvBtn.text = "已领取"
                            }
                        }
                    }
                } else {
                    binding.tvBtn.text = "立即充值"
                }
                ImageLoader.loadImage(binding.ivTitle, it.titleUrl)
                ImageLoader.loadImage(binding.ivContent, it.contentUrl)
            }
            liveDataChargeActive?.observe(this@FirstReChargeActivity) {
                dismissLoadingDialog()
                // A false state only clears the loading dialog, with no message and no reload.
                if (it.state) {
                    ToastUtils.showShort("领取成功")
                    allReChargeVm?.getChargeActive()
                }
            }
        }
        // Sent after every observer is registered, so the first result and any error are handled.
        allReChargeVm?.getChargeActive()
    }

    /**
     * Closes the quick dialog and reloads the state, so the button and grid show the now-paid
     * status.
     */
    override fun wxPaySuccess(resultStatus: PayWxBaseResp) {
        quickRechargeDialog?.dismiss()
        allReChargeVm?.getChargeActive()
    }

    override fun aliPaySuccess(resultStatus: PayAliResult) {
        quickRechargeDialog?.dismiss()
        allReChargeVm?.getChargeActive()
    }

    override fun onBackPressed() {
        toBack()
    }

    /**
     * Back press and the title bar back button both come here.
     */
    private fun toBack() {
        Router.startRecharge()
        finish()
    }
}
