/*
 * Shows a full-screen bottom sheet where the user picks a gift, a quantity and then sends it. It
 * builds one GiftDialogFragment page per tag in giftBean whose data_id is a known tab key, and
 * hosts the pages in a ViewPager2 under a tab indicator. Callers chain setDiamond, setGiftBean and
 * setListener before show, because init dereferences giftBean. Switching pages clears the
 * selection on every page and asks the listener for backpack or game data, which the host returns
 * through refreshUserGift, refreshVIP, initGameGift and refreshGameGift. Sending reads the count
 * text and the current page's selection, stops VIP gifts for non-VIP users, and reports through
 * onSentGift.
 */
package com.bririlor.service.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.common.ext.initFragment
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.databinding.DialogGiftLayoutNewBinding
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.view.SimpleViewPropertyAnimatorListener

class NewGiftDialog(val mContext: AppCompatActivity) :
    MChatBaseBottomSheet(mContext) {

    constructor(mContext: AppCompatActivity, rechargeEntrance: Boolean, sendEntrance: Boolean) : this(
        mContext
    ) {
        this.rechargeEntrance = rechargeEntrance
        this.sendEntrance = sendEntrance
    }

    /**
     * binding is a lateinit assigned in init, so the diamond text is written only after
     * super.show().
     */
    override fun show() {
        super.show()
        binding.tvDiamondCount.text = diamond.toString()
    }

    /**
     * These strings serve three purposes: they are matched against tag data_id values, used as
     * fragmentMap keys, and passed to onSentGift as the tab type.
     */
    companion object {
        //普通礼物
        const val GIFT_TAB = "normalList"

        //尊贵礼物
        const val ADVANCED_TAB = "plusList"

        //中奖中礼
        const val WISH_TAB = "prizeList"

        //背包礼物
        const val BACKPACK_TAB = "userPropList"

        //VIP礼物
        const val VIP_TAB = "vipList"
    }

    /**
     * 可用钻石
     */
    var diamond = 0L
    // Setter-call style for callers: setX(v), which returns this
    fun setDiamond(value: Long) = apply { diamond = value }

    /**
     * 礼物列表
     */
    var giftBean: GiftBean? = null
    fun setGiftBean(value: GiftBean?) = apply { giftBean = value }

    private var rechargeEntrance: Boolean = true
    private var sendEntrance: Boolean = true

    /**
     * Quantity presets; picking one writes its count into tvGiftCount, and sendGift later parses
     * that count back from the text.
     */
    private val adapterCount = CountAdapter(
        mutableListOf(
            CountBean(1, "一心一意"),
            CountBean(10, "十全十美"),
            CountBean(38, "想你爱你"),
            CountBean(66, "一切顺利"),
            CountBean(188, "要抱抱"),
            CountBean(520, "我爱你")
        )
    )

    var listener: OnGiftDialogListener? = null
    fun setListener(value: OnGiftDialogListener?) = apply { listener = value }

    /**
     * Only onSentGift must be implemented; the refresh and recharge hooks default to doing
     * nothing.
     */
    interface OnGiftDialogListener {
        fun onSentGift(tabType: String, count: Int, gift: Gift)
        fun onRecharge() {}
        fun onRefreshUserGift() {}
        fun onRefreshGame() {}
    }

    private val adapterGame = GameAdapter()
    private val tab = ArrayList<String>()
    /**
     * Nothing in this class adds to this list, so the backpack page is created from an empty JSON
     * array and filled only through refreshUserGift.
     */
    private val userGiftBean = ArrayList<Gift>()
    var gameType = 1
    fun setGameType(value: Int) = apply { gameType = value }
    /**
     * Index of the last tag with selected == 1, or 0 if no tag is selected; it becomes the pager's
     * starting page.
     */
    private var currentItemVP = 0
    private val fragmentList = ArrayList<Fragment>()
    private val tabIds = ArrayList<String?>()


    override fun getLayoutId(): Int = R.layout.dialog_gift_layout_new

    private lateinit var binding: DialogGiftLayoutNewBinding

    override fun init(view: View, savedInstanceState: Bundle?) {
        amount = 0f
        val params = window?.attributes
        // -1 is the MATCH_PARENT value, so the sheet spans the full width and the app screen
        // height.
        params?.width = -1
        params?.height = ScreenUtils.getAppScreenHeight()
        window?.attributes = params
        binding = DialogGiftLayoutNewBinding.bind(view)
        // giftBean must be assigned before the dialog is shown. Only tags whose data_id has an
        // entry in fragmentMap get a page, so tab, tabIds and fragmentList stay parallel.
        giftBean!!.tagList.forEach { tag ->
            if (fragmentMap[tag.data_id] != null) {
                // Example: tags [normalList, X, plusList(selected=1)] give two pages, tabs and ids
                // at indices 0 and 1, and currentItemVP = 1, since X has no fragment.
                fragmentList.add(fragmentMap[tag.data_id]!!)
                tab.add(tag.name!!)
                tabIds.add(tag.data_id)
                if (tag.selected == 1) currentItemVP = fragmentList.size - 1
            }
        }

        // Keeping every page offscreen-alive lets the page-change callback clear all fragments and
        // lets sendGift read the current one.
        binding.vp2.initFragment(mContext, fragmentList).apply {
            offscreenPageLimit = fragmentList.size
            currentItem = currentItemVP
            // ViewPager2's first child is its internal RecyclerView, so the overscroll effect is
            // turned off there.
            if (getChildAt(0) is RecyclerView) {
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clears the selection on every page whenever the page changes, so only a gift
                // picked on the visible page can be sent.
                fragmentList.forEach {
                    (it as GiftDialogFragment).clear()
                }
                if (tabIds[position] == BACKPACK_TAB) {
                    listener?.onRefreshUserGift()
                }
                // The game list is requested only once; after initGameGift fills the adapter,
                // later visits to the wish tab don't ask again.
                if (tabIds[position] == WISH_TAB && adapterGame.data.isEmpty()) {
                    listener?.onRefreshGame()
                }

                // The total-value label shows only on the backpack tab, and the star grid and its
                // title only on the wish tab.
                binding.tvDiamondCountAll.setVisible(
                    (tabIds[position] == BACKPACK_TAB)
                )
                binding.rvStar.setGone(
                    (tabIds[position] != WISH_TAB)
                )
                binding.tvGameTitle.setGone(
                    (tabIds[position] != WISH_TAB)
                )
            }
        })

        initMagicIndicator()
        initCountRecyclerView()
        initGameRecyclerView()
    }

    private fun initGameRecyclerView() {
        binding.rvStar.layoutManager = GridLayoutManager(context, 7)
        binding.rvStar.adapter = adapterGame
    }


    /**
     * Built lazily on first access during init, so each page receives a JSON snapshot of
     * giftBean's lists at that moment; calling setGiftBean later does not rebuild the pages.
     */
    private val fragmentMap: HashMap<String, Fragment> by lazy {
        val gift = GsonUtils.toJson(
            giftBean?.normalList
        )

        val vip = GsonUtils.toJson(
            giftBean?.plusList
        )

        val wish = GsonUtils.toJson(
            giftBean?.prizeList
        )

        // vipList feeds the VIP_TAB page, while plusList above feeds ADVANCED_TAB.
        val wishMy = GsonUtils.toJson(
            giftBean?.vipList
        )

        val backpack = GsonUtils.toJson(userGiftBean)
        hashMapOf(
            GIFT_TAB to GiftDialogFragment.newInstance(GIFT_TAB, gift),
            ADVANCED_TAB to GiftDialogFragment.newInstance(ADVANCED_TAB, vip),
            WISH_TAB to GiftDialogFragment.newInstance(WISH_TAB, wish),
            VIP_TAB to GiftDialogFragment.newInstance(VIP_TAB, wishMy),
            BACKPACK_TAB to GiftDialogFragment.newInstance(BACKPACK_TAB, backpack)
        )
    }

    /**
     * 刷新可用钻石
     */
    fun refreshCount() {
        // Call after setDiamond while the dialog is open, because the setter alone does not update
        // the text.
        binding.tvDiamondCount.text = diamond.toString()
    }

    private fun initCountRecyclerView() {
        binding.rcv.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapterCount
        // Choosing a preset replaces the displayed count and fades the list out.
        adapterCount.setOnItemClickListener { _, view, position ->
            val item = adapterCount.getItem(position)
            binding.tvGiftCount.text = item.count.toString()
            goneRcv()
        }
    }

    private fun initMagicIndicator() {
        binding.vp2.setTabNavigator(
            this.mContext,
            tab,
            binding.magicIndicatorTab,
            false,
            1f,
            16,
            "#999999",
            "#333333"
        )
        binding.vp2.bindViewPager2(binding.magicIndicatorTab)
    }

    override fun onClick() {
        arrayOf(
            binding.ivGiftExperienceArrows,
            binding.tvGiftCount,
            binding.tvSend,
            binding.tvRecharge
        ).setNoRepeatClick { v ->
            when (v) {
                binding.tvRecharge -> {
                    listener?.onRecharge()
                }
                binding.tvSend -> {
                    sendGift()
                }
                binding.ivGiftExperienceArrows, binding.tvGiftCount -> {
                    // The arrow and the count text both toggle the preset list.
                    if (binding.rcv.visibility == View.GONE) visibleRcv()
                    else goneRcv()
                }
            }
        }
    }

    /**
     * 刷新我的礼物
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserGift(itemList: List<Gift>) {
        (fragmentMap[BACKPACK_TAB] as GiftDialogFragment).refreshData(itemList)
        // Sums price times quantity across the backpack, e.g. items (10 × 3) and (5 × 2) give 40.
        var v = 0L
        itemList.forEach {
            v += (it.propPrice * it.count)
        }
        binding.tvDiamondCountAll.text = "总价值: ${v}钻石"
    }

    /**
     * 刷新VIP礼物
     */
    fun refreshVIP(itemList: List<Gift>?) {
        // A null list is ignored, leaving the VIP page unchanged.
        itemList ?: return
        (fragmentMap[VIP_TAB] as GiftDialogFragment).refreshData(itemList)
    }

    /**
     * 初始化中奖提醒
     */
    fun initGameGift(itemList: List<String>) {
        // Only the first non-empty call fills the list; after that, new entries arrive one at a
        // time through refreshGameGift.
        if (adapterGame.data.isNotEmpty()) return

        adapterGame.setList(itemList)
    }

    /**
     * 刷新中奖提醒
     */
    fun refreshGameGift(item: String) {
        // Single entries are dropped until initGameGift has filled the list.
        if (adapterGame.data.isEmpty()) return
        // Newest entries go first. With a cap of 14 on a 7-column grid, a 15th insert removes the
        // oldest (last) entry, so the grid holds at most two rows.
        adapterGame.addData(0, item)
        if (adapterGame.itemCount > 14) {
            adapterGame.removeAt(adapterGame.itemCount - 1)
        }
    }

    /**
     * 展示 赠送RecyclerView
     */
    private fun visibleRcv() {
        // Starts at alpha 0, makes the list visible, then fades it to 1 over 200 ms.
        ViewCompat.animate(binding.rcv)
            .alpha(0f)
            .setDuration(200)
            .start()
        binding.rcv.setVisible(true)
        ViewCompat.animate(binding.rcv)
            .alphaBy(0f)
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    /**
     * 隐藏 赠送RecyclerView
     */
    private fun goneRcv() {
        // The listener clears itself at the end because ViewCompat.animate reuses the view's
        // animator; if it stayed attached, a later fade-in from visibleRcv would hide the list
        // again when it finished.
        ViewCompat.animate(binding.rcv)
            .alpha(0f)
            .setDuration(200)
            .setListener(object : SimpleViewPropertyAnimatorListener() {
                override fun onAnimationEnd(view: View) {
                    binding.rcv.animate().setListener(null)
                    binding.rcv.setGone(true)
                }
            })
            .start()
    }

    /**
     * The count comes from the text written by a preset, and the gift comes from the fragment at
     * the pager's current index.
     */
    private fun sendGift() {

        // 发送数量
        val count = binding.tvGiftCount.text.toString().toInt()
        // 发送礼物
        val item =
            (fragmentList[binding.vp2.currentItem] as GiftDialogFragment).getItem() ?: kotlin.run {
                ToastUtils.showShort("请先选择礼物")
                return
            }

        // A VIP gift from a non-VIP user closes this sheet and opens the VIP prompt instead of
        // sending.
        if (item.propIsVip == 1 && !AppManager.isVip()) {
            dismiss()
            showVipDialog()
            return
        }

        // The tab type comes from tabIds at the pager position, which lines up with the pages.
        listener?.onSentGift(tabIds[binding.vp2.currentItem]!!, count, item)
    }

    /**
     * vip礼物弹窗提示
     */
    private fun showVipDialog() {
        // The left button only closes the prompt; the right button closes it and calls
        // Router.startOne.
        val hazySureDialog = HintHasTitleDialog(width = 272, height = 190)
        hazySureDialog.apply {
            setStrTitle("VIP礼物")
            setStrContent("赠送VIP礼物,彰显品质")
            setStrLeftBtnText("取消")
            setStrRightBtnText("开通VIP")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                dismiss()
                Router.startOne()
            }
        }.show(mContext.supportFragmentManager)
    }

    /**
     * Returns false so the base sheet does not allow it to be dragged.
     */
    override fun isAllowDrag(): Boolean {
        return false
    }
}
