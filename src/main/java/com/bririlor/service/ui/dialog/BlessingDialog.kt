/*
 * Shows a draw dialog in which the user picks one of two draw types, buys a single or multiple
 * draw, and then sees the result after a Lottie animation. BlessingSelectVM feeds it through
 * LiveData: prices and marquee text fill the views, history opens PrizeHistoryDialog, and a draw
 * result starts the animation. When the animation ends, the win list goes to callBack and the
 * dialog dismisses. The type field is shared state that selects the prices, the prize pool and the
 * animation file.
 */
package com.bririlor.service.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogBlessingBinding
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistoryList
import com.bririlor.service.model.Pool
import com.bririlor.service.utils.ToastUtils
import java.lang.ref.WeakReference
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class BlessingDialog : MChatBaseDialog(true) {

    private lateinit var binding: DialogBlessingBinding

    private lateinit var vm: BlessingSelectVM
    override fun getLayoutId(): Int {
        return R.layout.dialog_blessing
    }

    init {
        // Fixed size of 322 by 480 dp, converted to pixels.
        set_width(322.dp2px)
        set_height(480.dp2px)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogBlessingBinding.bind(view)
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(BlessingSelectVM::class.java)
    }

    override fun observe() {
        // Each error shows a toast. ERROR_NOT_MONEY_CODE also asks callBack to open recharge; with
        // no callBack set, only the toast appears.
        vm.errorLiveData.observe(this) {
            ToastUtils.showShort(it.errorMessage)
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                callBack?.recharge()
            }
        }
        vm.liveDataBlessingBean.observe(this) {
            setData(it)
        }

        vm.liveDataHistory.observe(this) {
            showPrizeHistoryDialog(it.list)
        }

        // A result with a null or empty winList is dropped here, so there is no refresh post, no
        // animation and no dismiss.
        vm.liveDataStart.observe(this) {
            val winList = it.winList
            if (winList.isNullOrEmpty()) {
                return@observe
            }
            LiveBus.get("refresh_accost_gift_count").post("refresh")

            // The listener reaches the dialog only through a WeakReference, so it does not hold
            // the dialog strongly.
            val weakReference = WeakReference<BlessingDialog>(this)
            val listener = BlessingSimpleAnimatorListenerImp(weakReference)

            // Type 1 plays lottie_blessing_s.json; any other type plays lottie_blessing_ss.json.
            binding.lav.setAnimation(if (type == 1) "lottie_blessing_s.json" else "lottie_blessing_ss.json")
            // A repeat count of 0 plays the animation once, so it ends once per draw.
            binding.lav.repeatCount = 0
            // Old listeners are cleared first, so repeated draws never stack listeners on the
            // view.
            binding.lav.removeAllAnimatorListeners()
            binding.lav.addAnimatorListener(listener)
            binding.lav.playAnimation()
        }


        vm.lotteryIndex()
    }
    /**
     * Hides the content and the close button while the animation runs. Off the main thread it does
     * nothing.
     */
    fun onAnimationStart() {
        if (ThreadUtils.isMainThread()) {
            binding.cltContext.setVisible(false)
            binding.ivClose.setVisible(false)
        }
    }

    /**
     * Reads the latest draw result. One prize, for example ["x"], goes to showPrizeSingleDialog;
     * three prizes go to showPrizeMoreDialog as a mutable copy. The dialog then dismisses itself.
     * Off the main thread, or with no result, nothing happens.
     */
    fun onAnimationEnd() {
        if (ThreadUtils.isMainThread()) {
            val value = vm.liveDataStart.value?: return
            if (value.winList.size == 1) {
                callBack?.showPrizeSingleDialog(value.winList[0])
            } else {
                callBack?.showPrizeMoreDialog(value.winList.toMutableList())
            }
            this@BlessingDialog.dismiss()
        }
    }

    /**
     * 设置数据
     */
    private fun setData(bean: BlessingBean?) {
        bean?: return
        // Always shows the sliverEgg prices, whatever type is currently selected; only
        // switchBlessingType shows goldenEgg prices.
        val sliverEgg = bean.sliverEgg
        binding.tvCount1.text = "(" + sliverEgg.oncePrice + "\u94BB\u77F3)"
        binding.tvCount10.text = "(" + sliverEgg.tenPrice + "\u94BB\u77F3)"

        showAd(bean.marquee.toMutableList())

    }

    /**
     * Joins the names with six spaces, so ["A","B"] becomes "A      B". The view is hidden when
     * the list is empty, or when every name is empty, as with [""].
     */
    private fun showAd(payUserList: MutableList<String>) {
        if (payUserList.isNotEmpty()) {
            var str = ""
            payUserList.forEachIndexed { index, nick ->
                str += nick
                if (index != payUserList.lastIndex) {
                    str += "      "
                }
            }
            if (str.isNotEmpty()) {
                binding.tvAd.setVisible(true)
                binding.tvAd.text = str
            } else {
                binding.tvAd.setGone(true)
            }
        } else {
            binding.tvAd.setGone(true)
        }

    }


    override fun onClick() {
        // All seven views share one handler, and the when picks the action by the view's identity.
        setNoRepeatClick(
            binding.ivClose,
            binding.ivCount1,
            binding.ivCount10,
            binding.ivS,
            binding.ivSs,
            binding.ivPrizePool,
            binding.ivPrizeHistory,
        ) {
            when(it){
                binding.ivClose -> {
                    dismiss()
                }
                binding.ivS -> {
                    switchBlessingType(1)
                }
                binding.ivSs -> {
                    switchBlessingType(2)
                }
                binding.ivCount1 -> {
                    probability(1)
                }
                // The ten-draw button sends the code 2, not the number 10.
                binding.ivCount10 -> {
                    probability(2)
                }
                binding.ivPrizePool -> {
                    showPrizePoolDialog()
                }
                binding.ivPrizeHistory -> {
                    vm.lotteryList()
                }
            }
        }

    }

    /**
     * 开始抽奖
     */
    private fun probability(count: Int) {
        // The type and the count code are both sent as strings.
        vm.lotteryStart(type.toString(),count.toString())
    }



    /**
     * 中奖记录
     */
    private fun showPrizeHistoryDialog(data: List<BlessingHistoryList>) {
        val dialog = PrizeHistoryDialog(data)
        dialog.show(parentFragmentManager)
    }

    /**
     * 奖池
     */
    private fun showPrizePoolDialog() {
        // Type 1 uses the sliverEgg pool, type 2 uses the goldenEgg pool, and any other type uses
        // an empty list. A null or empty pool opens no dialog.
        var data: List<Pool>? = null
        when (type) {
            1 -> {
                data = vm.liveDataBlessingBean.value?.sliverEgg?.pool
            }
            2 -> {
                data = vm.liveDataBlessingBean.value?.goldenEgg?.pool
            }
            else -> {
                data = arrayListOf()
            }
        }
        data?: return
        if (data.isEmpty()) return
        val dialog = PrizePoolDialog(type, data.toMutableList())
        dialog.show(parentFragmentManager)
    }

    /**
     * Starts at 1, which matches setData showing the sliverEgg prices.
     */
    private var type: Int = 1

    private fun switchBlessingType(type: Int) {
        // Type is stored before the bean check. With no bean loaded yet, the images still switch
        // but the price labels keep their old text. Values other than 1 or 2 are stored without
        // changing any view.
        this.type = type
        when(type){
            1 ->{
                binding.ivBlessing.setImageResource(R.drawable.ic_blessing_type_s)
                binding.ivS.setImageResource(R.drawable.ic_blessing_type_s_select)
                binding.ivSs.setImageResource(R.drawable.ic_blessing_type_ss_normal)
                binding.ivPrizePool.setImageResource(R.drawable.ic_blessing_s_pool_bg)
                val bean = vm.liveDataBlessingBean.value
                if (bean != null) {
                    binding.tvCount1.text = "(" + bean.sliverEgg.oncePrice + "\u94BB\u77F3)"
                    binding.tvCount10.text = "(" + bean.sliverEgg.tenPrice + "\u94BB\u77F3)"
                } else {
                    return
                }
            }
            2->{
                binding.ivBlessing.setImageResource(R.drawable.ic_blessing_type_ss)
                binding.ivS.setImageResource(R.drawable.ic_blessing_type_s_normal)
                binding.ivSs.setImageResource(R.drawable.ic_blessing_type_ss_select)
                binding.ivPrizePool.setImageResource(R.drawable.ic_blessing_ss_pool_bg)
                val bean = vm.liveDataBlessingBean.value
                if (bean != null) {
                    binding.tvCount1.text = "(" + bean.goldenEgg.oncePrice + "\u94BB\u77F3)"
                    binding.tvCount10.text = "(" + bean.goldenEgg.tenPrice + "\u94BB\u77F3)"
                } else {
                    return
                }
            }
        }

    }


    /**
     * Every call goes through callBack?, so with no host set these events are skipped.
     */
    interface CallBack {
        fun showPrizeMoreDialog(data: MutableList<String>)
        fun showPrizeSingleDialog(data: String)
        fun recharge()
    }
    var callBack: CallBack? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setCallBack(value: CallBack?) = apply { callBack = value }

    override fun onDismiss(dialog: DialogInterface) {
        // Listeners are removed before the cancel, so the listener gets no callbacks from it.
        binding.lav.removeAllAnimatorListeners()
        binding.lav.cancelAnimation()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name "blessing_dialog".
        MobclickAgent.onPageStart("blessing_dialog")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("blessing_dialog")
    }

}
