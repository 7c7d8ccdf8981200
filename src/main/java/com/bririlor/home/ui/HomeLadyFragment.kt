/*
 * Shows a paged list of home-feed users for one type, with pull-to-refresh, automatic load-more
 * and, when banners arrive, a banner header. init builds the adapter and RecyclerView, observe
 * wires LiveBus events and HomeCommonVM LiveData, and onVisible starts the first page load only if
 * no page is cached. Page 1 replaces the list and later pages append, with the next page number
 * taken from the last received BasePagingBean. Banner autoplay is paused while the list is dragged
 * and resumed when it goes idle, with state preventing repeated toggles. Row updates use payload 1
 * for accost status and 2 for names, shifted past any header.
 */
package com.bririlor.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.CircleIndicator
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.utils.LiveBus
import com.bririlor.home.R
import com.bririlor.home.databinding.FragmentRecommendBinding
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.databinding.ItemHomeCommonHeaderLayoutBinding
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.adapter.ImageBannerAdapter
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import kotlin.math.abs

class HomeLadyFragment : MChatBindingFragment() {
    private var adapter: HomeCommonAdapter? = null
    var vm: HomeCommonVM? = null
    var mType: String = ""
    private var basePagingBean: BasePagingBean<HomeIndexItemBean>? = null
    private lateinit var binding: FragmentRecommendBinding
    private var headerBinding: ItemHomeCommonHeaderLayoutBinding? = null
    /**
     * Banner play state: 1 after stopBanner, 0 after startBanner; the initial -1 lets whichever
     * call comes first take effect.
     */
    private var state = -1
    /**
     * Requires the parent fragment to be a HomeFragment; the cast runs on first use, which is the
     * video-call click.
     */
    private val homeFragment: HomeFragment by lazy {
        parentFragment as HomeFragment
    }

    companion object {
        const val TYPE = "type"
        /**
         * The type is stored in the arguments Bundle so it survives fragment recreation; init
         * reads it back into mType, defaulting to an empty string.
         */
        fun newInstance(type: String): HomeLadyFragment {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = HomeLadyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter must exist before initRecyclerView, which attaches it to the list and configures
     * its load-more module.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        adapter = HomeCommonAdapter(R.layout.item_home_common_v2_layout)
        mType = arguments?.getString(TYPE, "") ?: ""
        initRecyclerView()
        damper()
    }

    /**
     * 触摸拖动效果
     */
    private fun damper() {
        // Consumes ACTION_DOWN so that the later MOVE events reach this listener, and records
        // where the touch started.
        binding.cltRoot.setOnTouchListener(object : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private val touchSlop: Int =
                ViewConfiguration.get(context).scaledTouchSlop;

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        var dX = abs(event.x - downX)
                        var dY = abs(event.y - downY)
                        // A mostly vertical drag past the slop stops the parent from intercepting;
                        // e.g. dX 5, dY 20, slop 8 gives true. Horizontal drags return false and
                        // are left to the parent.
                        if (dY > touchSlop && dY > dX) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                return false
            }

        })

        // Keeps the banner still while the user drags the list, and resumes it once scrolling
        // stops.
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 实现滑动状态修改
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // 滑动停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        startBanner()
                    }
                    // 手指轻触屏幕
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        stopBanner()
                    }
                }
            }
        })
    }

    /**
     * Halts autoplay and re-selects the current page without animation so the banner rests on one
     * page; the guards make repeated drag events cheap no-ops, and any exception is swallowed.
     */
    fun stopBanner() {
        try {
            if (!isAdded) return
            if (headerBinding == null) return
            if (state == 1) return
            state = 1
            headerBinding!!.banner.stop()
            headerBinding!!.banner.isAutoLoop(false)
            headerBinding!!.banner.setCurrentItem(headerBinding!!.banner.currentItem, false)
        } catch (_: Exception) {
        }
    }

    /**
     * Mirror of stopBanner; skipped when detached, when no banner header exists yet, or when
     * already started.
     */
    fun startBanner() {
        try {
            if (!isAdded) return
            if (headerBinding == null) return
            if (state == 0) return
            state = 0
            headerBinding!!.banner.isAutoLoop(true)
            headerBinding!!.banner.start()
        } catch (_: Exception) {
        }

    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View {
        binding = FragmentRecommendBinding.inflate(inflater, container, b)
        return binding.root
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(HomeCommonVM::class.java)
    }

    override fun observe() {
        // Applies a remark-name change to every row whose uid matches targetId, and redraws only
        // rows whose name actually differs, using payload 2.
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java).observe(this, {
            var targetId = it.targetId
            var remarksName = it.remarksName
            adapter?.data?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, homeIndexItemBean ->
                        if (homeIndexItemBean.uid.toString() == targetId && homeIndexItemBean.name != remarksName) {
                            homeIndexItemBean.name = remarksName
                            notifyItemChanged(index, 2)
                        }
                    }
                }
            }
        })
        // Sets the accost flag on every row with a matching uid, without checking the old value,
        // and redraws it with payload 1.
        LiveBus.with("user_accost_status", UserAccostStatusEvent::class.java).observe(this, {
            var targetId = it.targetId
            var status = it.status
            var page = it.page
            LogServer.e("搭讪: recommend targetId ${targetId}   status: ${status}   page ${page}")

            adapter?.data?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, homeIndexItemBean ->
                        if (homeIndexItemBean.uid.toString() == targetId) {
                            homeIndexItemBean.isStrikeup = status
                            notifyItemChanged(index, 1)
                        }
                    }
                }
            }

        })

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        // On a request error, ends the refresh or load-more with no data passed and switches the
        // empty view to type 3.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            adapter?.let { adapter ->
                withNoMoreData(binding.srl, adapter.loadMoreModule, null)
                setEmptyDataType(adapter, 3)
            }
        }
        vm?.liveDataBannerList?.observe(this) { list ->
            setBanner(list)
        }
        // current_page 1 means a fresh load or refresh, so the list is replaced; any other page is
        // appended. The bean is kept to compute the next page.
        vm?.liveDataHomeIndex?.observe(this) {
            dismissLoadingDialog()
            val list = it.data
            basePagingBean = it
            adapter?.let { adapter ->
                if (it.current_page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                withNoMoreData(binding.srl, adapter.loadMoreModule, it)
                setEmptyDataType(adapter, 1)
            }
        }
        vm?.liveDataAnchorAccost?.observe(this) {
            dismissLoadingDialog()
            // Redraws the accosted row first; the toast and event are sent only when the result
            // carries a map.
            notifyItemChanged(it.position, 1)
            if (it.any is MutableMap<*, *>) {
                val map = it.any as MutableMap<*, *>
                val string = "${map["string"]}"
                val userId = "${map["userId"]}"
                ToastUtils.showShort(string)
                // Maps the list type to the page code carried in the event: "1"→1, "2"→4, "3"→3,
                // "4"→2, anything else→0.
                val page: Int = when (mType) {
                    "1" -> {
                        1
                    }

                    "2" -> {
                        4
                    }

                    "3" -> {
                        3
                    }

                    "4" -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, page))
            }

        }
        // Same handling as liveDataAnchorAccost, for the result of accostUser.
        vm?.liveDataAccostUser?.observe(this) {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 1)
            if (it.any is MutableMap<*, *>) {
                val map = it.any as MutableMap<*, *>
                val string = "${map["string"]}"
                val userId = "${map["userId"]}"
                ToastUtils.showShort(string)
                val page: Int = when (mType) {
                    "1" -> {
                        1
                    }

                    "2" -> {
                        4
                    }

                    "3" -> {
                        3
                    }

                    "4" -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, page))
            }
        }
    }

    /**
     * Loads only when no page has been received, so returning to the tab keeps the current list.
     * Banners are requested only for anchors whose banner list is null or empty.
     */
    override fun onVisible() {
        super.onVisible()
        val homeIndexBean = vm?.liveDataHomeIndex?.value
        if (homeIndexBean == null) {
            showLoadingDialog()
            vm?.homeIndex(mType)
        }
        if (AppManager.isAnchor()) {
            val bannerBean = vm?.liveDataBannerList?.value
            if (bannerBean == null || bannerBean.size <= 0) {
                vm?.bannerList()
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
    }

    /**
     * Child clicks fire only for the views registered here, which are the ids handled in
     * onItemChildClickListener.
     */
    override fun onClick() {
        adapter?.addChildClickViewIds(
            R.id.item_iv_chat,
            R.id.item_iv_accost,
            R.id.item_iv_call_video,
            R.id.item_civ_avatar
        )
        adapter?.setOnItemClickListener(onItemClickListener)
        adapter?.setOnItemChildClickListener(onItemChildClickListener)
    }

    /**
     * 加载轮播
     */
    private fun initBanner(banner: List<HomeBannerBean>) {
        // An empty list clears any header that is already present and leaves headerBinding
        // unchanged.
        if (banner.size <= 0) {
            adapter?.removeAllHeaderView()
            return
        }
        // Inflates against the RecyclerView's parent for layout params but without attaching; the
        // list adapter adds it as a header below.
        val headerView =
            layoutInflater.inflate(
                R.layout.item_home_common_header_layout,
                binding.rcv.parent as ViewGroup,
                false
            )
        headerBinding = ItemHomeCommonHeaderLayoutBinding.bind(headerView)
        headerBinding!!.itemQmuiRootLayout.setRadius(getDp2px(12))
        val adapter = ImageBannerAdapter(banner)
        // The banner observes this fragment's lifecycle, and its indicator uses white dots at two
        // opacities.
        headerBinding!!.banner
            .setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mContext))
            .setIndicatorNormalColor(getToColor(R.color.color_white_40))
            .setIndicatorSelectedColor(getToColor(R.color.color_white))
        // this.adapter is the list adapter; the local adapter here is the ImageBannerAdapter.
        this.adapter?.addHeaderView(headerView)
        adapter.setOnBannerListener(adapter)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.rcv.setBackgroundColor(ColorUtils.getColor(R.color.color_white))
        binding.rcv.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.addItemDecoration(HomeLadyItemDecoration())
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_search)
            .setHintContent("暂无数据，请稍后再试～")
        adapter?.setEmptyView(emptyView)
        // The empty view is registered but switched off until the first result.
        adapter?.isUseEmpty = false
        binding.srl.setEnableRefresh(true)
        // Load-more is handled by the adapter's module rather than the refresh layout; with
        // preLoadNumber 30 it fires automatically when the list nears its end.
        binding.srl.setEnableLoadMore(false)
        adapter?.loadMoreModule?.let {
            it.preLoadNumber = 30
            it.isAutoLoadMore = true
            // 加载下一页
            it.setOnLoadMoreListener {
                stateLoadMore()
                // The next page is one past the last loaded page; e.g. current_page 2 requests 3,
                // and with nothing loaded yet it requests page 1.
                val lastPage = (basePagingBean?.current_page ?: 0) + 1
                vm?.homeIndex(mType, lastPage)
            }
        }
    }

    private fun setBanner(banner: List<HomeBannerBean>?) {
        // The header is built only once: later non-empty banner lists are ignored while
        // headerBinding exists.
        if (!banner.isNullOrEmpty()) {
            if (headerBinding == null) {
                initBanner(banner)
            }
        }
    }

    /**
     * 重新加载列表
     */
    fun notifyRefresh() {
        // Public full reload: shows the loading dialog, resets the refresh state and requests page
        // 1.
        showLoadingDialog()
        stateRefresh()
        vm?.homeIndex(mType)
    }


    /**
     * rcv点击事件
     */
    private val onItemClickListener = OnItemClickListener { adapter, view, position ->
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，请检查网络连接")
            return@OnItemClickListener
        }
        // A row click requires a connection and a positive uid, then opens a conversation with an
        // empty avatar string if none is set.
        val item = this.adapter?.getItem(position) ?: return@OnItemClickListener
        if (item.uid <= 0) {
            ToastUtils.showShort("数据异常，请稍后再试~")
            return@OnItemClickListener
        }
        Router.startConversation(item.uid.toString(), item.avatar ?: "", item.name, 1)
    }


    /**
     * rcv子view点击事件
     */
    private val onItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，请检查网络连接")
            return@OnItemChildClickListener
        }
        val item =
            this@HomeLadyFragment.adapter?.getItem(position)
                ?: return@OnItemChildClickListener
        // Dispatches on the id of the tapped child view, after the same connectivity check as row
        // clicks.
        when (view.id) {
            R.id.item_civ_avatar -> {
                // 其他用户个人信息
                Router.startUserInfoPage(item.uid, item.avatar, item.name)

            }

            R.id.item_iv_call_video -> {
                // 视频呼叫
                homeFragment.realtimeAsk(item.uid.toString())
                MobclickAgent.onEvent(mContext, "home_video_enter")
            }

            R.id.item_iv_chat -> {
                // 聊天会话
                Router.startConversation(item.uid.toString(), item.avatar ?: "", item.name, 1)
                MobclickAgent.onEvent(mContext, "home_chat_enter")
            }

            R.id.item_iv_accost -> {
                // 进行搭讪
                if (AppManager.isAnchor()) {
                    accostSelect(item.uid.toString(), item, position)
                } else {
                    showLoadingDialog()
                    vm?.accostUser(item.uid.toString(), 0)
                }

            }
        }
    }

    /**
     * 下拉刷新
     */
    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        // Uses the same next-page calculation as the adapter's load-more listener.
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            val lastPage = (basePagingBean?.current_page ?: 0) + 1
            vm?.homeIndex(mType, lastPage)
        }

        // Refresh always requests page 1, so the observer replaces the list.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.homeIndex(mType)
            MobclickAgent.onEvent(mContext, "home_refresh")
        }
    }

    /**
     * 搭讪弹窗
     */
    private fun accostSelect(userId: String, item: HomeIndexItemBean, position: Int) {
        // The dialog gets the list position so that the accost result can redraw the right row.
        val dialog = AccostSelectDialog()
        dialog.userId = userId
        dialog.userInListPosition = position
        dialog.listener = AccostSelectResultListener(dialog, this, item)
        dialog.show(childFragmentManager)
    }

    /**
     * Converts a data position to an adapter position by adding the header count; with the banner
     * header present, data item 0 is adapter item 1.
     */
    private fun notifyItemChanged(position: Int, payload: Int) {
        adapter?.let {
            it.notifyItemChanged(it.headerLayoutCount + position, payload)
        }
    }
}
