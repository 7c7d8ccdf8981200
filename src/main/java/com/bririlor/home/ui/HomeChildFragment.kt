/*
 * Shows one paged list of users on the home screen, picked by a type string in the arguments, with
 * a banner and a prop wall in a list header. init picks the row layout and layout manager from
 * AppManager.gender, sets up touch and scroll handling, then asks HomeCommonVM for the first page
 * and the banners. The LiveData observers registered in observe fill the adapter, the header and
 * the refresh layout. Pull-to-refresh and load-more call homeIndex again. Taps on rows open
 * conversations, user pages or calls through Router and AvVm, and accost and remark events from
 * LiveBus update matching rows with partial payloads.
 */
package com.bririlor.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.CircleIndicator
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.toColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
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
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.adapter.ImageBannerAdapter
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.service.vm.TvWallVm
import kotlin.math.abs

/**
 * Hosted inside a HomeNewFragment, which headerless code reaches through homeFragment; lifecycle
 * hooks like init, initViewModel, observe and onClick come from MChatBindingFragment.
 */
class HomeChildFragment : MChatBindingFragment() {

    companion object {

        /**
         * Bundle key for the list type; init reads it back with an empty-string default.
         */
        const val TYPE = "type"

        /**
         * Builds the fragment with its type stored under TYPE, so the value survives fragment
         * recreation through arguments.
         */
        fun newInstance(type: String): HomeChildFragment {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = HomeChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentRecommendBinding
    private var adapter: HomeCommonAdapter? = null
    var vm: HomeCommonVM? = null
    private var tvWallVm: TvWallVm? = null
    lateinit var avVm: AvVm
    var mType = ""
    /**
     * Acts as a guard for startBanner and stopBanner, so repeated scroll-state callbacks do not
     * restart or stop the banner twice.
     */
    private var state = -1 //轮播图 -1 不处理 1 停止 0 开始
    /**
     * Set by startCall and read by the password dialog title, so a retry with a password uses the
     * same call type as the first attempt.
     */
    private var mPlayType = 0 // 1 视频 2 语音

    /**
     * Resolved on first use; the parent fragment must be a HomeNewFragment or the cast throws.
     */
    private val homeFragment: HomeNewFragment by lazy {
        parentFragment as HomeNewFragment
    }
    /**
     * Lazy, so it binds to headerView only when banner or prop-wall code first needs it.
     */
    private val headerBinding: ItemHomeCommonHeaderLayoutBinding by lazy {
        ItemHomeCommonHeaderLayoutBinding.bind(headerView)
    }

    /**
     * Inflated against the RecyclerView's parent with attachToRoot false, so it gets matching
     * layout params without being added there; it needs binding to be set already.
     */
    private val headerView: View by lazy {
        layoutInflater.inflate(
            R.layout.item_home_common_header_layout,
            binding.rcv.parent as ViewGroup,
            false
        )
    }

    /**
     * Holds the last page that came back with data; load-more counts its next page from
     * current_page here.
     */
    private var basePagingBean: BasePagingBean<HomeIndexItemBean>? = null

    /**
     * Gender 1 gets the v4 row layout here and a two-column grid in initRecyclerView; every other
     * value gets the v2 layout and a linear list.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        val layoutId = when (AppManager.gender) {
            1 -> R.layout.item_home_common_v4_layout
            else -> R.layout.item_home_common_v2_layout
        }
        // The adapter must exist before initRecyclerView attaches it, and mType must be read
        // before initData sends it.
        adapter = HomeCommonAdapter(layoutId)
        mType = arguments?.getString(TYPE, "") ?: ""
        initRecyclerView()
        damper()
        initData()
    }

    /**
     * The first page and the loading dialog are requested only when the adapter has no rows; the
     * banner list is requested on every call.
     */
    private fun initData() {
        if (adapter!!.data.isEmpty()) {
            showLoadingDialog()
            vm?.homeIndex(mType)
        }
        vm?.bannerList()
    }

    /**
     * Stops a parent from taking vertical drags started on the root layout, and pauses the banner
     * while the list is being dragged.
     */
    private fun damper() {

        binding.cltRoot.setOnTouchListener(object : View.OnTouchListener {

            private var downX = 0f
            private var downY = 0f
            // Platform minimum distance in pixels before a move counts as a drag.
            private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) {
                    return false
                }
                when (event.action) {
                    // Returning true on down is what makes this view receive the following move
                    // events.
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val moveX: Float = abs(event.x - downX)
                        val moveY: Float = abs(event.y - downY)
                        // Example: with a slop of 8, a move of dx 3 and dy 12 is vertical and past
                        // the slop, so the parent is told not to intercept; dx 12 and dy 3 falls
                        // through and returns false.
                        if (moveY > touchSlop && moveY > moveX) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                return false
            }
        })

        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only idle and dragging are handled; the settling state leaves the banner as it
                // is.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        startBanner()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        stopBanner()
                    }
                }
            }
        })
    }

    /**
     * Snapping to the current item without animation leaves the banner on the page it was showing
     * when it stopped; any exception from the header is swallowed.
     */
    fun stopBanner() {
        try {
            if (isAdded && state != 1) {
                state = 1
                headerBinding.banner.stop()
                headerBinding.banner.isAutoLoop(false)
                headerBinding.banner.setCurrentItem(headerBinding.banner.currentItem, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Turns auto-loop back on before starting, undoing what stopBanner switched off.
     */
    fun startBanner() {
        try {
            if (isAdded && state != 0) {
                state = 0
                headerBinding.banner.isAutoLoop(true)
                headerBinding.banner.start()
            }
        } catch (e: Exception) {
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        b: Boolean
    ): View {
        // Every later use of binding, including headerView, depends on this assignment.
        binding = FragmentRecommendBinding.inflate(inflater, container, b)
        return binding.root
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(HomeCommonVM::class.java)
        tvWallVm = getFragmentViewModel(TvWallVm::class.java)
        avVm = getFragmentViewModel(AvVm::class.java)
    }

    override fun observe() {

        // Prop-wall errors only close the dialog and show the message; the list is not touched.
        tvWallVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        tvWallVm?.liveDataPropWall?.observe(this) {
            val list = it.list
            // An empty or null list hides the whole prop wall instead of showing an empty one.
            if (list.isNullOrEmpty()) {
                headerBinding.customTvWall.setGone(true)
            } else {
                headerBinding.customTvWall.setVisible(true)
                headerBinding.customTvWall.addNewList(list)
                headerBinding.customTvWall.setRuleData(it.isAnonyous, it.rules)
            }
        }

        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this) {
                val targetId = it.targetId
                val remarksName = it.remarksName
                adapter?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEachIndexed { index, item ->
                            run {
                                // Only rows whose uid text equals targetId and whose name differs
                                // are changed, and each one is refreshed with payload 2; every
                                // matching row is updated, not just the first.
                                if (item.uid.toString() == targetId && item.name != remarksName) {
                                    item.name = remarksName
                                    notifyItemChanged(index, 2)
                                }
                            }
                        }
                    }
                }
            }

        // 搭讪状态 全局监听
        LiveBus.with("user_accost_status", UserAccostStatusEvent::class.java)
            .observe(this) {
                val targetId = it.targetId
                val status = it.status
                val page = it.page
                LogServer.e("搭讪: recommend targetId $targetId   status: $status   page $page")
                adapter?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEachIndexed { index, item ->
                            run {
                                // Unlike the remark handler, the status is written even if it is
                                // unchanged, and each matching row is refreshed with payload 1.
                                if (item.uid.toString() == targetId) {
                                    item.isStrikeup = status
                                    notifyItemChanged(index, 1)
                                }
                            }
                        }
                    }
                }
            }

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // On a list error, loading ends, no-more-data handling runs with no page, and the empty
        // view is set to type 3.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            adapter?.let { a ->
                withNoMoreData(binding.srl, a.loadMoreModule, null)
                setEmptyDataType(a, 3)
            }
        }

        vm?.liveDataBannerList?.observe(this) {
            setBanner(it)
            // Scrolls back to the top so the header with the new banner is in view.
            binding.rcv.layoutManager!!.scrollToPosition(0)
        }

        vm?.liveDataHomeIndex?.observe(this) { page ->
            LogUtils.e(GsonUtils.toJson(page))
            dismissLoadingDialog()
            val data = page.data
            // With null data, the refresh or load-more is finished and the empty view type is set.
            // basePagingBean keeps the previous page, so the next load-more still counts from it.
            if (data == null) {
                withNoMoreData(binding.srl, null)
                setEmptyDataType(adapter!!, 1)
                return@observe
            }
            // Only pages with data replace basePagingBean, so load-more keeps counting from the
            // last good page.
            basePagingBean = page
            adapter?.let { a ->
                if (isRefresh()) {
                    a.setList(data)
                } else {
                    binding.srl.finishLoadMore()
                    a.addData(data)
                }
                withNoMoreData(binding.srl, a.loadMoreModule, page)
                setEmptyDataType(a, 1)
            }
        }

        vm?.liveDataAnchorAccost?.observe(this) {
            dismissLoadingDialog()
            // Payload 1 redraws the accost state of the row at the position that went out with the
            // request.
            notifyItemChanged(it.position, 1)
            (it.any as? MutableMap<*, *>)?.let { map ->
                val remarksName = "${map["string"]}"
                val userId = "${map["userId"]}"
                // Maps this list's type to the page number carried in the event: for example type
                // "2" gives 4 and type "4" gives 2, and unknown types give 0.
                val page = when (mType) {
                    "1" -> 1
                    "2" -> 4
                    "3" -> 3
                    "4" -> 2
                    "9" -> 9
                    else -> 0
                }
                // The event always carries status true for the user id that came back in the
                // response map.
                AppManager.postUserAccostEvent(
                    UserAccostStatusEvent(
                        userId,
                        true,
                        page
                    )
                ) // 全局发送状态
            }
        }

        vm?.liveDataAccostUser?.observe(this) {
            dismissLoadingDialog()
            // Same flow as the anchor accost above, for the non-anchor accostUser request.
            notifyItemChanged(it.position, 1)
            (it.any as? MutableMap<*, *>)?.let { map ->
                val remarksName = "${map["string"]}"
                val userId = "${map["userId"]}"
                val page = when (mType) {
                    "1" -> 1
                    "2" -> 4
                    "3" -> 3
                    "4" -> 2
                    "9" -> 9
                    else -> 0
                }
                AppManager.postUserAccostEvent(
                    UserAccostStatusEvent(
                        userId,
                        true,
                        page
                    )
                ) // 全局发送状态
            }
        }

        avVm.liveDataAsk.observe(this) {
            // A response with no user means a password is needed, so the dialog opens and the
            // loading dialog stays up until a call starts or the user cancels.
            if (it.user == null) {
                showBlackModePasswordDialog()
            } else {
                dismissLoadingDialog()
                Router.startCallByCheckType(it)
            }
        }

    }

    override fun onVisible() {
        super.onVisible()
        if (isAdded) {
            // The prop wall is fetched again each time the fragment becomes visible, and stopped
            // again in onHidden.
            tvWallVm?.propWall()
        }
    }

    override fun onHidden() {
        super.onHidden()
        if (isAdded) {
            headerBinding.customTvWall.stop()
        }
    }

    override fun onClick() {
        // Child clicks reach onItemChildClickListener only for view ids registered here.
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
     * Set when an avatar with a non-zero aac_state is tapped; startCall and the password retry
     * both call this user.
     */
    private var targetId = ""

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.homeIndex(mType)
            MobclickAgent.onEvent(mContext, "home_refresh")
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Example: with current_page 3 the request is for page 4; before any page has loaded
            // it asks for page 1.
            val lastPage = (basePagingBean?.current_page ?: 0) + 1
            vm?.homeIndex(mType, lastPage)
        }
    }

    private val onItemClickListener = OnItemClickListener { _, _, position ->
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，请检查网络连接")
            return@OnItemClickListener
        }
        adapter?.let { adapter ->
            val item = adapter.getItem(position) ?: return@let
            // Rows with a uid of zero or less are rejected with a toast instead of opening a
            // conversation.
            if (item.uid <= 0) {
                ToastUtils.showShort("数据异常，请稍后再试~")
                return@let
            }
            Router.startConversation(item.uid.toString(), item.avatar ?: "", item.name, 1)
        }
    }

    private val onItemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，请检查网络连接")
            return@OnItemChildClickListener
        }
        adapter?.let { adapter ->
            val item = adapter.getItem(position) ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.item_iv_chat -> {
                    Router.startConversation(
                        item.uid.toString(),
                        item.avatar ?: "",
                        item.name,
                        1
                    )
                    MobclickAgent.onEvent(mContext, "home_chat_enter")
                }
                R.id.item_civ_avatar -> {
                    // 判断是否 在聊视频  从首页发起视频  如果在线 直接进入聊天 否则进入用户详情
                    when (item.aac_state) {
                        // With aac_state 0, a user whose gender is not 2 calls an online row
                        // straight into video; offline rows and gender 2 open the user page.
                        0 -> {
                            if (AppManager.gender != 2) {
                                if (item.isOnline) {
                                    Router.startVideoCallPage(item.uid, item.avatar, item.name)
                                    return@OnItemChildClickListener
                                }
                            }
                            Router.startUserInfoPage(item.uid, item.avatar, item.name)
                        }
                        else -> {
                            // A non-zero aac_state is passed on as the call type, so aac_state 2
                            // also makes a later password dialog say voice room.
                            targetId = item.uid.toString()
                            startCall(item.aac_state)
                        }
                    }
                }
                R.id.item_iv_accost -> { // 搭讪
                    // Anchors choose an accost entry from a dialog; everyone else sends accostUser
                    // with 0 straight away.
                    if (AppManager.isAnchor) {
                        accostSelect(item.uid.toString(), item, position)
                    } else {
                        showLoadingDialog()
                        vm?.accostUser(item.uid.toString(), 0)
                    }
                }
                R.id.item_iv_call_video -> {
                    // The video call request is delegated to the parent fragment.
                    homeFragment.realtimeAsk(item.uid.toString())
                    MobclickAgent.onEvent(mContext, "home_video_enter")
                }
            }
        }
    }

    private fun initBanner(banner: List<HomeBannerBean>) {
        headerBinding.itemQmuiRootLayout.setRadius(12.dp2px)
        // This local adapter hides the list adapter field, which is why the header is added
        // through this.adapter.
        val adapter = ImageBannerAdapter(banner)
        headerBinding.banner.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mContext))
            .setIndicatorNormalColor(R.color.color_white_40.toColor)
            .setIndicatorSelectedColor(R.color.color_white.toColor)
        this.adapter?.addHeaderView(headerView)
        // The banner adapter is also registered as its own click listener.
        adapter.setOnBannerListener(adapter)
        headerBinding.customTvWall.setBanXin()
        // Setting up the banner also refetches the prop wall and starts it.
        tvWallVm?.propWall()
        headerBinding.customTvWall.start()
    }

    private fun initRecyclerView() {
        when (AppManager.gender) {
            1 -> {
                // Two columns for gender 1, a single vertical column for everyone else.
                binding.rcv.layoutManager = GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false)
            }
            else -> {
                binding.rcv.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            }
        }
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_search).setHintContent("暂无数据，请稍后再试～")
        adapter?.setEmptyView(emptyView)
        // Empty-view display starts turned off, so it does not appear while the first page is
        // loading.
        adapter?.isUseEmpty = false
    }

    private fun setBanner(banner: List<HomeBannerBean>) {
        initBanner(banner)
    }

    /**
     * Public entry for a forced reload: shows the loading dialog and requests the first page in
     * refresh state.
     */
    fun notifyRefresh() {
        showLoadingDialog()
        stateRefresh()
        vm?.homeIndex(mType)
    }

    private fun showBlackModePasswordDialog() {
        val strongBox = BlackModePasswordDialog(272, 250, true)
        strongBox.let {
            it.strLeftBtnText = "取消"
            it.strRightBtnText = "立即开启"
            it.strContent = "输入密码后直接和TA进入语音/视频聊天"
            it.strTitle = "${if (mPlayType == 2) "语音房" else "视频房"}密码"
            it.setLeftBtnListener {
                strongBox.hideSoftInput()
                strongBox.dismiss()

            }
            it.setRightBtnListener {
                // Any password of six or more characters is accepted; shorter ones only show a
                // toast and leave the dialog open.
                when (strongBox.password.isNotEmpty() && strongBox.password.length >= 6) {
                    true -> {
                        // Retries the last call type for targetId, now with the password.
                        startCall(mPlayType, strongBox.password)
                        strongBox.hideSoftInput()
                        strongBox.dismiss()
                    }
                    false -> {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入6位数字密码")
                    }
                }
            }
            it.show(childFragmentManager)
        }
    }

    private fun startCall(playType: Int, password: String = "") {
        mPlayType = playType
        // Results come back through avVm.liveDataAsk, which observe handles.
        avVm.realtimeAsk("IM", targetId, playType.toString(), password)
    }

    private fun accostSelect(userId: String, item: HomeIndexItemBean, position: Int) {
        AccostSelectDialog().apply {
            this.userId = userId
            this.userInListPosition = position
            listener = object : AccostSelectDialog.OnResultListener {
                override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
                    dismiss()
                    this@HomeChildFragment.showLoadingDialog()
                    // The row is marked as accosted before the request is sent, so the redraw
                    // after the anchorAccost response shows the new state.
                    item.isStrikeup = true
                    // position travels with the request and comes back in liveDataAnchorAccost to
                    // find the row to redraw.
                    this@HomeChildFragment.vm?.anchorAccost(item.uid.toString(), accostBean.id.toString(), position)
                }
            }
            show(this@HomeChildFragment.childFragmentManager)
        }
    }

    // 按 payload 局部刷新，位置需加上头部数量
    private fun notifyItemChanged(position: Int, payload: Int) {
        // Example: with one header, list position 0 is adapter position 1, so the header count is
        // added before notifying.
        adapter?.let { a ->
            a.notifyItemChanged(a.headerLayoutCount + position, payload)
        }
    }
}
