/*
 * Shows a bottom-sheet gift picker whose top ViewPager has one page per Tag. Each page holds an
 * inner ViewPager of horizontal grids, eight gifts per grid page, with a dot indicator. Callers
 * supply the wallet, tags and gift lists before the sheet is shown, because init reads them once
 * to build the pages; only the backpack page is rebuilt later, through setBackpackNewData. Tapping
 * a gift clears the selections recorded on every tab and then records the new one's inner page and
 * position for its tab. Send reads the quantity text and the visible tab's recorded selection and
 * hands both to OnGiftDialogListener.
 */
package com.bririlor.service.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.initView
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.SimpleViewPageOnPageChangeListener
import com.bririlor.common.utils.ViewCompatPagerAdapter
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseBottomSheet
import com.bririlor.service.databinding.DialogGiftLayoutBinding
import com.bririlor.service.model.Gift
import com.bririlor.service.model.Tag
import com.bririlor.service.ui.decoration.BaseItemDecoration
import com.bririlor.service.view.ScaleCircleNavigator
import com.bririlor.service.view.SimpleViewPropertyAnimatorListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Implements OnItemClickListener so that every inner grid adapter routes taps to onItemClick.
 */
class GiftDialog(val mContext: Context) : MChatBaseBottomSheet(mContext), OnItemClickListener {

    private lateinit var binding: DialogGiftLayoutBinding
    /**
     * Copied into the balance text only in init, so calling setWallet after the sheet is built
     * does not change what is shown.
     */
    private var _wallet: Long = 0
    private var giftList: List<Gift>? = null

    /**
     * These lists, like giftList, are read only by initTab; assigning them after init leaves the
     * pages unchanged, except for the backpack page rebuilt by setBackpackNewData.
     */
    var backpackList: List<Gift>? = null
    var advancedList: List<Gift>? = null
    var wishList: List<Gift>? = null
    /**
     * Must be set before init, which dereferences it with !!; tag order fixes the order of the top
     * pages and of tab.
     */
    var tagList: List<Tag>? = null
    var listener: OnGiftDialogListener? = null
    // Setter-call style for callers: setX(v), which returns this
    fun setListener(value: OnGiftDialogListener?) = apply { listener = value }

    /**
     * The two flags are read in init to show or hide the recharge row and the send row.
     */
    constructor(mContext: Context, rechargeEntrance: Boolean, sendEntrance: Boolean) : this(mContext) {
        this.rechargeEntrance = rechargeEntrance
        this.sendEntrance = sendEntrance
    }

    /**
     * Uses binding, so it can only run after init has bound the layout.
     */
    fun setSendEntranceVisibility(sendEntrance: Boolean) {
        this.sendEntrance = sendEntrance
        binding.lltSend.setVisible(sendEntrance)
    }

    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * The listener is attached to the top pager only in init, so it has to be set before the sheet
     * is shown.
     */
    fun setAddOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener
    }

    fun setWallet(wallet: Long) {
        _wallet = wallet
    }

    fun setGiftData(list: List<Gift>) {
        this.giftList = list
    }

    /**
     * Drops the backpack selection and resets its current page to 0, matching the fresh inner
     * adapter initTab builds. The index tagList.size - 1 requires the backpack tag to be the last
     * tag, and views must already exist, so this runs only after init.
     */
    fun setBackpackNewData(list: List<Gift>) {
        backpackList = list
        backpackVpOldPageIndex = -1
        backpackAdapterOldIndex = -1
        backpackVpCurrentPageIndex = 0
        initTab(BACKPACK_TAB, tagList!!.size - 1)
    }

    fun setAdvancedNewData(list: List<Gift>) {
        advancedList = list
    }

    fun setWishNewData(list: List<Gift>) {
        wishList = list
    }

    fun setTag(list: List<Tag>) {
        tagList = list
    }

    override fun getLayoutId(): Int = R.layout.dialog_gift_layout

    /**
     * Order matters: binding first, then one empty page per tag from genViewPage, then initTab
     * fills those pages by index.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogGiftLayoutBinding.bind(view)

        binding.tvDiamondCount.text = _wallet.toString()
        initCountRecyclerView()
        genViewPage(tagList!!.size)

        // Cleared so that a repeated init does not append duplicate titles; tab[i] names top page
        // i.
        tab.clear()
        tagList?.forEachIndexed { index, it ->
            tab.add(it.name!!)
            // The backpack page is left empty here and filled by setBackpackNewData.
            if (it.name != BACKPACK_TAB) {
                initTab(it.name!!, index)
            }
            // If several tags have selected == 1, the last one wins; if none does, vpIndex keeps
            // its value, 0 on first use.
            if (it.selected == 1) {
                vpIndex = index
            }
        }

        initMagicIndicator()
        binding.vp2.initView(this.views)
        onPageChangeListener?.let { binding.vp2.addOnPageChangeListener(it) }
        binding.lltDiamond.setVisible(rechargeEntrance)
        binding.lltSend.setVisible(sendEntrance)
        // Set after the pages are attached so the sheet opens on the chosen tab.
        binding.vp2.currentItem = vpIndex
    }

    /**
     * Builds one tab's inner pager from its list. index must match that tab's position in views
     * and tab.
     */
    private fun initTab(type: String, index: Int) {
        var list: List<Gift>? = null

        val layout = views[index]
        val viewPageAdapterList: MutableList<GiftAdapter>
        val rcvDataList: MutableList<MutableList<Gift>>
        val vp = layout.findViewById<ViewPager>(R.id.vp)

        // Each branch picks the adapter list and data for its type. An empty or null list shows
        // the empty layout and returns, leaving any earlier inner pager and adapter list as they
        // were.
        var emptyLayout = layout.findViewById<ConstraintLayout>(R.id.cl_empty_layout)
        when (type) {
            GIFT_TAB -> {
                viewPageAdapterList = adapterGifts
                list = giftList
                if (list == null || list.isEmpty()) {
                    emptyLayout.setVisible(true)
                    return
                } else {
                    emptyLayout.setGone(true)
                }
            }
            BACKPACK_TAB -> {
                viewPageAdapterList = adapterBackpack
                list = backpackList
                if (list == null || list.isEmpty()) {
                    emptyLayout.setVisible(true)
                    return
                } else {
                    emptyLayout.setGone(true)
                }
            }
            ADVANCED_TAB -> {
                viewPageAdapterList = adapterAdvanced
                list = advancedList
                if (list == null || list.isEmpty()) {
                    emptyLayout.setVisible(true)
                    return
                } else {
                    emptyLayout.setGone(true)
                }
            }
            WISH_TAB -> {
                viewPageAdapterList = adapterWish
                list = wishList
                if (list == null || list.isEmpty()) {
                    emptyLayout.setVisible(true)
                    return
                } else {
                    emptyLayout.setGone(true)
                }
            }
            else -> return
        }
        // For example, 9 gifts give pages of 8 and 1, so the inner pager and the dot indicator get
        // two pages.
        rcvDataList = pagingData<Gift>(list)
        initSecondVpAdapter(type, viewPageAdapterList, vp, rcvDataList)
        val magicIndicator = layout.findViewById<MagicIndicator>(R.id.magic_indicator)
        initMagicIndicator(magicIndicator, vp, rcvDataList.size)
    }

    override fun isAllowDrag(): Boolean = false

    override fun onClick() {
        setNoRepeatClick(
            binding.clTopLayout,
            binding.ivGiftExperienceArrows,
            binding.tvGiftCount,
            binding.tvSend,
            binding.tvRecharge
        ) { view ->
            when (view) {
                binding.tvRecharge -> {
                    listener?.onRecharge()
                }
                binding.tvSend -> {
                    sendGift()
                }
                binding.clTopLayout -> {
                    dismiss()
                }
                binding.ivGiftExperienceArrows, binding.tvGiftCount -> {
                    // Toggles the quantity list: GONE fades it in, any other state fades it out.
                    if (binding.rcv.visibility == View.GONE) {
                        visibleRcv()
                    } else {
                        goneRcv()
                    }
                }
            }
        }
    }


    /**
     * Sends the gift recorded as selected on the visible tab. Nothing is sent when that tab has no
     * recorded selection.
     */
    private fun sendGift() {
        // Relies on the quantity text holding an integer; toInt throws on anything else.
        val count: Int = binding.tvGiftCount.text.toString().toInt()
        val currentItem = binding.vp2.currentItem
        val type = tab[currentItem]
        var giftAdapter: GiftAdapter? = null
        var index = 0
        when (type) {
            GIFT_TAB -> {
                // The old page index is -1 when nothing is selected on this tab, and getRcvAdapter
                // then returns null, so the method returns without sending.
                giftAdapter = getRcvAdapter(giftVpOldPageIndex, GIFT_TAB) ?: return
                index = giftAdapterOldIndex
            }
            BACKPACK_TAB -> {
                giftAdapter = getRcvAdapter(backpackVpOldPageIndex, BACKPACK_TAB) ?: return
                index = backpackAdapterOldIndex
            }
            WISH_TAB -> {
                giftAdapter = getRcvAdapter(wishVpOldPageIndex, WISH_TAB) ?: return
                index = wishAdapterOldIndex
            }
            ADVANCED_TAB -> {
                giftAdapter = getRcvAdapter(advancedVpOldPageIndex, ADVANCED_TAB) ?: return
                index = advancedAdapterOldIndex
            }
            else -> return
        }

        // index is the position inside that page's adapter, not in the full list.
        val item = giftAdapter.getItem(index)
        if (type == BACKPACK_TAB) {
            // Backpack gifts are limited to the stored count. Asking for more than the stock shows
            // a short toast and never calls the listener.
            if (item.count >= count) {
                listener?.onSentGift(BACKPACK_TAB, count, item)
            } else {
                ToastUtils.showShort("礼物数量不够")
            }
        } else {
            listener?.onSentGift(type, count, item)
        }
    }

    /**
     * The instant jump to alpha 0 comes before making the list visible, so it fades in from
     * transparent over 200 ms instead of flashing at full opacity.
     */
    private fun visibleRcv() {
        ViewCompat.animate(binding.rcv).alpha(0f).setDuration(0).start()
        binding.rcv.setVisible(true)
        ViewCompat.animate(binding.rcv).alphaBy(0f).alpha(1.0f).setDuration(200).start()
    }

    /**
     * Fades out over 200 ms and hides the view only when the fade ends.
     */
    private fun goneRcv() {
        ViewCompat.animate(binding.rcv).alpha(0f).setDuration(200)
            .setListener(object : SimpleViewPropertyAnimatorListener() {
                override fun onAnimationEnd(view: View) {
                    // The animator keeps its listener across later animations on the same view, so
                    // without this reset the next fade-in would also end by hiding the list.
                    binding.rcv.animate().setListener(null)
                    binding.rcv.setGone(true)
                }
            }).start()
    }

    private fun initCountRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapterCount
        // Picking a preset writes its number into the quantity text that sendGift parses, then
        // hides the list.
        adapterCount.setOnItemClickListener { _, _, position ->
            val countBean = adapterCount.getItem(position)
            binding.tvGiftCount.text = countBean.count.toString()
            goneRcv()
        }
    }

    /**
     * Inflates one empty page per tag with no parent; initTab later looks up each page's inner
     * pager, indicator and empty layout.
     */
    private fun genViewPage(tabs: Int) {
        for (i in 0 until (tabs)) {
            val layout = LayoutInflater.from(mContext).inflate(R.layout.item_gift_vp_layout, null)
            views.add(layout)
        }
    }

    /**
     * Binds the tab title indicator to the top pager with grey unselected and dark selected
     * titles.
     */
    private fun initMagicIndicator() {
        binding.vp2.setTabNavigator(mContext, tab, binding.magicIndicatorTab, false, 1.0f, 16, "#999999", "#333333")
        ViewPagerHelper.bind(binding.magicIndicatorTab, binding.vp2)
    }

    /**
     * One dot per inner page, with the selected dot in black, kept in sync with the inner pager.
     */
    private fun initMagicIndicator(magicIndicator: MagicIndicator, vp: ViewPager, counts: Int) {
        val scaleCircleNavigator = ScaleCircleNavigator(mContext)
        scaleCircleNavigator.circleCount = counts
        scaleCircleNavigator.normalCircleColor = Color.GRAY
        scaleCircleNavigator.selectedCircleColor = Color.BLACK
        magicIndicator.navigator = scaleCircleNavigator
        ViewPagerHelper.bind(magicIndicator, vp)
    }

    /**
     * Clearing first keeps adapter i equal to inner page i, which getRcvAdapter depends on.
     */
    private fun initSecondVpAdapter(type: String, viewPageAdapterList: MutableList<GiftAdapter>, vp: ViewPager, rcvDataList: MutableList<MutableList<Gift>>) {
        viewPageAdapterList.clear()
        val viewList = mutableListOf<View>()
        for (index in rcvDataList.indices) {
            val layout = LayoutInflater.from(mContext).inflate(R.layout.item_gift_list_layout, vp, false)
            val rcv = layout.findViewById<RecyclerView>(R.id.rcv)
            // With HORIZONTAL orientation the span count of 2 sets the number of rows, and items
            // fill column by column.
            val layoutManager = GridLayoutManager(mContext, column, GridLayoutManager.HORIZONTAL, false)
            rcv.addItemDecoration(itemDecoration)
            rcv.layoutManager = layoutManager
            (rcv.itemAnimator as SimpleItemAnimator).apply {
                //让局部刷新的时候不闪烁
                supportsChangeAnimations = false
            }
            // Each adapter holds only its own page slice, so positions in it are page-local.
            val adapter = GiftAdapter(type, rcvDataList[index])
            viewPageAdapterList.add(adapter)
            // Every grid reports taps to this dialog's onItemClick.
            adapter.setOnItemClickListener(this)
            rcv.adapter = adapter
            viewList.add(layout)
        }
        vp.adapter = ViewCompatPagerAdapter(viewList)
        // Keeps up to two pages on each side alive, so adapters for nearby pages keep their views.
        vp.offscreenPageLimit = 2
        // Each tab has its own listener so that each tab keeps its own current inner page.
        when (type) {
            GIFT_TAB -> vp.addOnPageChangeListener(giftOnPageChangeListener)
            BACKPACK_TAB -> vp.addOnPageChangeListener(backpackOnPageChangeListener)
            ADVANCED_TAB -> vp.addOnPageChangeListener(advancedOnPageChangeListener)
            WISH_TAB -> vp.addOnPageChangeListener(wishOnPageChangeListener)
        }
    }

    /**
     * Compared against Tag.name and the entries of tab, so tag names must match these strings
     * exactly; onSentGift receives one of them as tabType.
     */
    companion object {
        const val GIFT_TAB = "普通"
        const val BACKPACK_TAB = "背包"
        const val ADVANCED_TAB = "高级"
        const val WISH_TAB = "许愿"
    }

    /**
     * row * column gives the 8 gifts per grid page used by pagingData.
     */
    private val column = 2
    private val row = 4

    /**
     * One shared decoration instance is added to every grid page.
     */
    private val itemDecoration = object : BaseItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val itemCount = state.itemCount
            val column: Int = layoutManager.spanCount
            val curPosition = parent.getChildLayoutPosition(view)

            // In a horizontal grid with 2 rows, positions 0 and 1 form the first column and the
            // positions from (itemCount - 1) / 2 * 2 on form the last column, which holds one item
            // when itemCount is odd. Outer columns get a 6dp gap on the inner
            // side only, and middle columns get 6dp on both sides.
            if (curPosition == 0 || curPosition == 1) {
                outRect.right = 6.getDp2px()
            } else if (curPosition >= (itemCount - 1) / 2 * 2) {
                outRect.left = 6.getDp2px()
            } else {
                outRect.left = 6.getDp2px()
                outRect.right = 6.getDp2px()
            }
            // In a 2-row horizontal grid, even positions sit in the top row and get no top gap,
            // while odd positions get 4dp to separate the rows.
            outRect.top = if (curPosition % 2 == 0) 0.getDp2px() else 4.getDp2px()
        }
    }

    /**
     * One adapter per inner page for each tab, indexed by inner page.
     */
    private var adapterGifts: MutableList<GiftAdapter> = mutableListOf()
    private var adapterBackpack: MutableList<GiftAdapter> = mutableListOf()
    private var adapterAdvanced: MutableList<GiftAdapter> = mutableListOf()
    private var adapterWish: MutableList<GiftAdapter> = mutableListOf()
    /**
     * Fixed quantity choices for the quantity list; each entry's number becomes the quantity text.
     */
    private val adapterCount = CountAdapter(
        mutableListOf(
            CountBean(1, "一心一意"), CountBean(10, "十全十美"),
            CountBean(38, "想你爱你"), CountBean(66, "一切顺利"),
            CountBean(188, "要抱抱"), CountBean(520, "我爱你")
        )
    )
    /**
     * Tab titles in top page order; sendGift and onItemClick map the top pager's current item to a
     * tab type through it.
     */
    val tab = mutableListOf<String>()
    private val views = mutableListOf<View>()

    private var vpIndex: Int = 0

    /**
     * Updated by the listeners below and copied into the matching OldPageIndex when a gift is
     * tapped.
     */
    private var giftVpCurrentPageIndex: Int = 0
    private var backpackVpCurrentPageIndex: Int = 0
    private var advancedVpCurrentPageIndex: Int = 0
    private var wishVpCurrentPageIndex: Int = 0

    /**
     * -1 in both fields of a pair means that tab has no recorded selection.
     */
    private var giftAdapterOldIndex = -1
    private var giftVpOldPageIndex = -1
    private var backpackAdapterOldIndex: Int = -1
    private var backpackVpOldPageIndex: Int = -1
    private var advancedAdapterOldIndex: Int = -1
    private var advancedVpOldPageIndex: Int = -1
    private var wishAdapterOldIndex: Int = -1
    private var wishVpOldPageIndex: Int = -1
    /**
     * Both entrances default to shown unless the three-argument constructor or
     * setSendEntranceVisibility changes them.
     */
    private var rechargeEntrance = true
    private var sendEntrance = true

    private val giftOnPageChangeListener = object : SimpleViewPageOnPageChangeListener {
        override fun onPageSelected(position: Int) {
            giftVpCurrentPageIndex = position
        }
    }
    private val backpackOnPageChangeListener = object : SimpleViewPageOnPageChangeListener {
        override fun onPageSelected(position: Int) {
            backpackVpCurrentPageIndex = position
        }
    }
    private val advancedOnPageChangeListener = object : SimpleViewPageOnPageChangeListener {
        override fun onPageSelected(position: Int) {
            advancedVpCurrentPageIndex = position
        }
    }
    private val wishOnPageChangeListener = object : SimpleViewPageOnPageChangeListener {
        override fun onPageSelected(position: Int) {
            wishVpCurrentPageIndex = position
        }
    }

    /**
     * Splits the list into pages of row * column items. With 9 items, the 9th arrives when
     * taggleSize is 8, so the first page of 8 is closed and the 9th starts a page that is added as
     * the last item. Exactly 8 items give one page with no empty trailing page, and an empty list
     * gives no pages.
     */
    private fun <T> pagingData(gifts: List<T>): MutableList<MutableList<T>> {
        val resultData = mutableListOf<MutableList<T>>()
        var taggleSize = 0
        var perPageList = mutableListOf<T>()
        val pageSum = row * column
        for (i in gifts.indices) {
            if (taggleSize >= pageSum) {
                taggleSize = 0
                resultData.add(perPageList)
                perPageList = mutableListOf()
            }
            perPageList.add(gifts[i])
            taggleSize++
            if (i == gifts.size - 1) {
                resultData.add(perPageList)
            }
        }
        return resultData
    }

    /**
     * The visible top tab decides the type. Taps from non-GiftAdapter adapters and taps on unknown
     * tab names are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = binding.vp2.currentItem
        val type = tab[currentItem]
        when (type) {
            GIFT_TAB -> {
                if (adapter is GiftAdapter) {
                    setSelectedByPosition(adapter, position, GIFT_TAB)
                }
            }
            BACKPACK_TAB -> {
                if (adapter is GiftAdapter) {
                    setSelectedByPosition(adapter, position, BACKPACK_TAB)
                }
            }
            WISH_TAB -> {
                if (adapter is GiftAdapter) {
                    setSelectedByPosition(adapter, position, WISH_TAB)
                }
            }
            ADVANCED_TAB -> {
                if (adapter is GiftAdapter) {
                    setSelectedByPosition(adapter, position, ADVANCED_TAB)
                }
            }
        }
    }

    /**
     * Moves the selection to the tapped item and records its page and position for the given type.
     */
    private fun setSelectedByPosition(adapter: GiftAdapter, position: Int, type: String) {
        // Clears the recorded selection on all four tabs, so a selection on another tab is dropped
        // and later sends from that tab do nothing.
        clearLastSelect(GIFT_TAB)
        clearLastSelect(BACKPACK_TAB)
        clearLastSelect(ADVANCED_TAB)
        clearLastSelect(WISH_TAB)

        var oldPageIndex = -1
        var oldPosition = -1

        when (type) {
            GIFT_TAB -> {
                oldPageIndex = giftVpOldPageIndex
                oldPosition = giftAdapterOldIndex
            }
            BACKPACK_TAB -> {
                oldPageIndex = backpackVpOldPageIndex
                oldPosition = backpackAdapterOldIndex
            }
            WISH_TAB -> {
                oldPageIndex = wishVpOldPageIndex
                oldPosition = wishAdapterOldIndex
            }
            ADVANCED_TAB -> {
                oldPageIndex = advancedVpOldPageIndex
                oldPosition = advancedAdapterOldIndex
            }
            else -> return
        }

        // When clearLastSelect found an adapter it has already reset these indices to -1, so
        // lastAdapter is null here and the else branch clears every item on the tapped page.
        val lastAdapter = getRcvAdapter(oldPageIndex, type)
        if (lastAdapter != null) {
            setSelectedStatus(lastAdapter, false, oldPosition)
        } else {
            clearAllSelected(adapter)
        }
        // Marks the tapped item after the clearing, so the new selection is never undone by it.
        setSelectedStatus(adapter, true, position)

        // Stores the tab's current inner page, taken as the page that was tapped, together with
        // the page-local position.
        when (type) {
            GIFT_TAB -> {
                giftAdapterOldIndex = position
                giftVpOldPageIndex = giftVpCurrentPageIndex
            }
            BACKPACK_TAB -> {
                backpackAdapterOldIndex = position
                backpackVpOldPageIndex = backpackVpCurrentPageIndex
            }
            WISH_TAB -> {
                wishAdapterOldIndex = position
                wishVpOldPageIndex = wishVpCurrentPageIndex
            }
            ADVANCED_TAB -> {
                advancedAdapterOldIndex = position
                advancedVpOldPageIndex = advancedVpCurrentPageIndex
            }
        }
    }

    /**
     * An unknown type maps to an empty list. getOrNull turns -1 or any out-of-range page into null
     * instead of throwing.
     */
    private fun getRcvAdapter(pageIndex: Int, type: String): GiftAdapter? {
        val adapters: MutableList<GiftAdapter> = when (type) {
            GIFT_TAB -> adapterGifts
            BACKPACK_TAB -> adapterBackpack
            WISH_TAB -> adapterWish
            ADVANCED_TAB -> adapterAdvanced
            else -> mutableListOf()
        }
        return adapters.getOrNull(pageIndex)
    }

    private fun setSelectedStatus(adapter: GiftAdapter, flag: Boolean, position: Int) {
        adapter.getItem(position).isSelected = flag
        // The non-null payload asks for a partial rebind of just that item.
        adapter.notifyItemChanged(position, 1)
    }

    /**
     * Empty data does nothing; otherwise every item is unselected and the whole page is rebound.
     */
    private fun clearAllSelected(adapter: GiftAdapter) {
        val data = adapter.data
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, gift ->
                gift.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Unselects one tab's recorded item and resets that tab's indices to -1.
     */
    private fun clearLastSelect(type: String) {
        var oldPageIndex = -1
        var oldPosition = -1
        when (type) {
            GIFT_TAB -> {
                oldPageIndex = giftVpOldPageIndex
                oldPosition = giftAdapterOldIndex
            }
            BACKPACK_TAB -> {
                oldPageIndex = backpackVpOldPageIndex
                oldPosition = backpackAdapterOldIndex
            }
            WISH_TAB -> {
                oldPageIndex = wishVpOldPageIndex
                oldPosition = wishAdapterOldIndex
            }
            ADVANCED_TAB -> {
                oldPageIndex = advancedVpOldPageIndex
                oldPosition = advancedAdapterOldIndex
            }
            else -> return
        }

        // -1 means nothing is recorded for this tab.
        if (oldPageIndex == -1) return

        val adapter = getRcvAdapter(oldPageIndex, type)
        // The indices are reset only when the recorded page's adapter still exists; otherwise they
        // are kept.
        if (adapter != null) {
            setSelectedStatus(adapter, false, oldPosition)
            when (type) {
                GIFT_TAB -> {
                    giftVpOldPageIndex = -1
                    giftAdapterOldIndex = -1
                }
                BACKPACK_TAB -> {
                    backpackVpOldPageIndex = -1
                    backpackAdapterOldIndex = -1
                }
                WISH_TAB -> {
                    wishVpOldPageIndex = -1
                    wishAdapterOldIndex = -1
                }
                ADVANCED_TAB -> {
                    advancedVpOldPageIndex = -1
                    advancedAdapterOldIndex = -1
                }
            }
        }
    }

    /**
     * Callbacks raised by the dialog for recharge and send actions.
     */
    interface OnGiftDialogListener {
        /**
         * The empty default body lets implementations leave recharge out.
         */
        fun onRecharge() {

        }

        /**
         * tabType is one of the tab constants, count is the parsed quantity, and gift is the
         * selected item from that tab's page adapter.
         */
        fun onSentGift(tabType: String, count: Int, gift: Gift)
    }
}
