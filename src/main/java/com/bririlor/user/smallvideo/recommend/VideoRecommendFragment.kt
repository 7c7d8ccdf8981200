/*
 * Shows a vertical, full-screen video feed in a ViewPager2 with pull-to-refresh and load-more, and
 * plays only the page the pager settles on. Page settles, child attaches and visibility changes
 * all go through currentPosition. selectedItem releases the player at that position before
 * starting the player at the new one, and mPlayerList records started players so onHidden can
 * pause them all. Follow and like taps change the item at once and keep an undo in pendingRevert.
 * A success LiveData from the VM clears the undo, and errorLiveData runs it. rcv is assigned in
 * initViewPage2 and must be set before observe attaches the child listener.
 */
package com.bririlor.user.smallvideo.recommend

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.toColor
import com.bririlor.common.utils.SimpleOnChildAttachStateChangeListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentVideoRecommendBinding

class VideoRecommendFragment : MChatFragment() {

    private lateinit var vm: VideoRecommendVM
    private lateinit var avVm: AvVm
    private val adapter = VideoRecommendAdapter(true)
    private val binding by FragmentViewBinding(FragmentVideoRecommendBinding::class.java, this)
    private lateinit var rcv: RecyclerView
    /**
     * -1 means no video has been selected yet. The attach listener then starts item 0, and taps on
     * the mask do not toggle playback.
     */
    private var currentPosition = -1
    /**
     * Holds the last page response. Load-more requests its current_page + 1, or page 1 (0 + 1)
     * before any response has arrived.
     */
    private var pagingBean: BasePagingBean<*>? = null
    /**
     * Holds players that were started or resumed. Because it is a set, adding the same player
     * twice keeps one entry; releaseItem removes the released player.
     */
    private val mPlayerList = mutableSetOf<GSYEmptyControlVideo>()
    /**
     * Restores the last follow or like change made before its request returned.
     */
    private var pendingRevert: (() -> Unit)? = null


    override fun getLayoutId(): Int? = R.layout.fragment_video_recommend

    override fun init(view: View, savedInstanceState: Bundle?) {
        initViewPage2()
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(VideoRecommendVM::class.java)
        avVm = getFragmentViewModel(AvVm::class.java)
    }

    private fun initViewPage2() {

        // The pager's first child is its internal RecyclerView, and every view-holder lookup for a
        // page's player goes through it.
        rcv = binding.vp2.getChildAt(0) as RecyclerView
        binding.vp2.run {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 2//此处设置预加载的页面个数
            adapter = this@VideoRecommendFragment.adapter
        }

        emptyView.setIcon(R.drawable.ic_empty_no_video)
            .setHintContent("没有发现任何小视频")
        adapter.run {
            setEmptyView(emptyView)
            // onVisible treats "no data and isUseEmpty false" as not loaded yet and requests the
            // list again.
            isUseEmpty = false
        }

        //刷新控件
        binding.srl.run {
            setRefreshHeader(MaterialHeader(this@VideoRecommendFragment.context).apply {
                setColorSchemeColors(R.color.color_ffff217b.toColor)
                setShowBezierWave(true)
            })
            setEnableScrollContentWhenLoaded(true)//加载完成时，滚动露出加载完成视图
            setEnableHeaderTranslationContent(false)
            setEnableFooterTranslationContent(true)
            // Load-more runs only when the user pulls it, not automatically on reaching the end.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
        }
    }

    override fun observe() {
        binding.vp2.registerOnPageChangeCallback(vp2PageChangeListener)
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        rcv.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        vm.run {
            errorLiveData.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                // Any VM error undoes the last optimistic follow or like change. Nulling it
                // afterwards stops a later error from applying the same undo twice.
                pendingRevert?.invoke()
                pendingRevert = null
                ToastUtils.showShort(it.errorMessage)
                binding.srl.withNoMoreData(null)
                setEmptyDataType(adapter, 3)
            }

            avVm.errorLiveData.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }

            liveDataDynamicVideoBean.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                pagingBean = it
                // stateRefresh or stateLoadMore is called before each request, so a refresh
                // replaces the list and a load-more appends to it.
                if (isRefresh()) {
                    adapter.setList(it.data)
                } else {
                    adapter.addData(it.data)
                }
                binding.srl.withNoMoreData(null)
                setEmptyDataType(adapter, 1)
            }


            liveDataLikeStatus.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                // On success the optimistic like stays, so the undo is dropped. Payload 1 matches
                // the one pendingRevert uses for likes.
                pendingRevert = null
                adapter.notifyItemChanged(it, 1)
            }

            liveDataFocusStatus.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                // Payload 2 matches the one the follow undo uses.
                pendingRevert = null
                adapter.notifyItemChanged(it.position, 2)
            }

            liveDataUnFocusStatus.observe(this@VideoRecommendFragment) {
                dismissLoadingDialog()
                pendingRevert = null
                adapter.notifyItemChanged(it, 2)
            }

            avVm.liveDataAsk.observe(this@VideoRecommendFragment) {
                Router.startCallByCheckType(it)
            }
        }
    }

    override fun onClick() {
        adapter.run {
            addChildClickViewIds(
                R.id.item_civ_avatar,
                R.id.item_tv_follow,
                R.id.v_mask,
                R.id.item_ll_chat_layout,
                R.id.item_ll_call_video_layout,
                R.id.item_lav_like_icon
            )
            setOnItemChildClickListener(onItemChildClickListener)
        }

        setNoRepeatClick(binding.tiViewReport) {
            val position = binding.vp2.currentItem
            // Guards against an unset pager position before reading the item.
            if (position < 0) {
                return@setNoRepeatClick
            }
            val it = adapter.getItemOrNull(position) ?: return@setNoRepeatClick
            Router.startReport("${it.uid}")
        }
    }


    fun notifyRefresh(isShowDialog: Boolean = false) {
        // Skips the call when the fragment is not attached, because binding and dialogs need a
        // host.
        if (!isAdded) return
        if (isShowDialog) showLoadingDialog()
        // Releases the player before the list is cleared. Once data is empty, getViewHolder
        // returns null and the playing player could no longer be reached.
        releaseItem()
        // Resetting to -1 lets the attach listener start item 0 once the new data lays out.
        currentPosition = -1
        adapter.setList(null)
        stateRefresh()
        vm.loadDynamicVideoList()
    }

    fun report() {
        // With no data there is no item to report.
        if (adapter.data.size == 0) return
        val position = binding.vp2.currentItem
        val it = adapter.getItemOrNull(position) ?: return
        Router.startReport("${it.uid}")
    }

    override fun onDestroy() {
        binding.vp2.unregisterOnPageChangeCallback(vp2PageChangeListener)
        // Releases the current player so it does not keep running after the fragment is destroyed.
        releaseItem()
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        statusBarDarkFont(false)
        //数据为空 再次请求 让页面加载出来
        if (adapter.data.size > 0)
            // Coming back with data replays the current position through selectedItem, which
            // releases it and starts it again.
            selectedItem(currentPosition)
        else if (!adapter.isUseEmpty) {
            showLoadingDialog()
            stateRefresh()
            vm.loadDynamicVideoList()
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Pauses the current player now. The posted loop then pauses every tracked player on the
        // next frame, including ones not at currentPosition.
        videoPause()

        rcv.post {
            mPlayerList.forEach {
                it.pause()
            }
        }
    }

    private fun videoPause() {
        getViewHolder(currentPosition)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
            ?.pause()
        setPauseIcon(currentPosition, true)
    }

    private fun videoResume() {
        val player =
            getViewHolder(currentPosition)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
        player?.run {
            resume()
            // A resumed player is tracked again so a later onHidden pauses it.
            mPlayerList.add(this)
        }
        setPauseIcon(currentPosition, false)
    }

    private fun releaseItem() {
        val player =
            getViewHolder(currentPosition)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
        player?.run {
            // Removes the state listener before release, so later state callbacks do not touch
            // this holder's loading view.
            setGSYStateUiListener(null)
            release()
            mPlayerList.remove(this)
        }
        setPauseIcon(currentPosition, false)
    }

    /**
     * Works only for a holder that is already laid out; otherwise nothing plays and only the pause
     * icon call is made.
     */
    private fun selectedItem(position: Int) {
        //释放原有
        releaseItem()
        //播放当前
        val holder = getViewHolder(position)
        val player = holder?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
        player?.run {
            // holder is non-null here because player was taken from it.
            val loadingView = holder!!.getView<QMUILoadingView>(R.id.item_qmui_loading_view)
            setListener(loadingView, this)
            startPlayLogic()
            mPlayerList.add(this)
            // This log still shows the old currentPosition, because callers update it after the
            // call.
            LogServer.e("视频-- selectedItem  $currentPosition     $position")
        }
        setPauseIcon(position, false)
    }

    private fun selectedItemRefresh(position: Int) {
        // Posting waits until the attached child is laid out, so findViewHolderForAdapterPosition
        // can find position 0.
        rcv.post {
            //释放原有
            releaseItem()
            //播放当前
            val holder = getViewHolder(position)
            val player = holder?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
            player?.run {
                val loadingView = holder!!.getView<QMUILoadingView>(R.id.item_qmui_loading_view)
                setListener(loadingView, this)
                startPlayLogic()
                mPlayerList.add(this)
            }
            setPauseIcon(position, false)
        }
    }


    private fun setListener(loadingView: QMUILoadingView, gsyPlayer: GSYEmptyControlVideo) {

        // The loading view is shown for state 1 and hidden for states 2 and 7; any other state
        // leaves it as it is.
        gsyPlayer.setGSYStateUiListener {
            LogServer.e("播放视频---- setGSYStateUiListener $it")
            when (it) {
                1 -> {//准备中
                    LogServer.e("监听xx", "准备中: ")
                    loadingView.setVisible(true)
                }
                2 -> {
                    loadingView.setGone(true)
                }
                7 -> {//错误状态
                    LogServer.e("监听xx", "错误状态: ")
                    loadingView.setGone(true)
                }
                else -> {
                    //其他状态
                }
            }
        }
    }

    private fun clickPause2Resume(position: Int) {
        val player = getViewHolder(position)?.getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
        // If no player is found, true is used and the pause icon is hidden. If switchStatus
        // returns false, the icon is shown.
        val isPlaying = player?.switchStatus() ?: true
        setPauseIcon(position, !isPlaying)
    }

    private fun setPauseIcon(position: Int, visible: Boolean) {
        getViewHolder(position)?.getView<ImageView>(R.id.item_iv_video_pause)?.setVisible(visible)
    }

    private fun getViewHolder(position: Int): BaseViewHolder? {
        // An empty list gives no holder, so every player helper does nothing while data is
        // cleared.
        if (adapter.data.size <= 0) return null
        return rcv.findViewHolderForAdapterPosition(position) as BaseViewHolder?
    }

    private val onItemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，请检查网络连接")
            return@OnItemChildClickListener
        }
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.item_civ_avatar -> {
                Router.startUserInfoPage(item.uid, item.avatar ?: "", item.userName ?: "")
            }
            R.id.item_tv_follow -> {
                // Flips the flag before the request. The undo restores the captured old value and
                // rebinds with payload 2.
                val isFollow = item.isFollow
                item.isFollow = !isFollow
                pendingRevert = {
                    item.isFollow = isFollow
                    adapter.notifyItemChanged(position, 2)
                }
                showLoadingDialog()
                // The old value picks the call: an item that was followed is unfollowed, otherwise
                // it is followed.
                if (isFollow) {
                    vm.unFocus("${item.uid}", position)
                } else {
                    vm.focus("${item.uid}", position)
                }
            }
            // Mask taps do nothing until a video has been selected.
            R.id.v_mask -> if (currentPosition != -1) {
                clickPause2Resume(position)
            }
            R.id.item_ll_chat_layout -> {
                Router.startConversation("${item.uid}", item.avatar ?: "", item.userName, 1)
            }
            R.id.item_ll_call_video_layout -> {
                avVm.realtimeAsk("VIDEO_LIST", item.uid.toString(), "1")
            }
            R.id.item_lav_like_icon -> {
                // Stops if the tapped view is not a Lottie view; no state has changed at that
                // point.
                val lav = view as? LottieAnimationView ?: return@OnItemChildClickListener
                val oldStatus = item.isLike
                val oldNum = item.likeNum
                pendingRevert = {
                    item.isLike = oldStatus
                    item.likeNum = oldNum
                    adapter.notifyItemChanged(position, 1)
                }
                // An already-liked item resets the animation to its first frame; an unliked one
                // plays it.
                if (item.isLike) {
                    lav.progress = 0f
                } else {
                    lav.playAnimation()
                }
                item.isLike = !item.isLike
                // Examples: 5 unliked becomes 6 liked, 6 liked becomes 5 unliked, and 0 liked
                // stays 0 instead of going negative.
                item.likeNum = if (item.isLike) item.likeNum + 1 else if (item.likeNum == 0L) 0L else item.likeNum - 1
                // No loading dialog is shown for likes, but the like success and error observers
                // still dismiss one.
                vm.like(item.id, position)
            }

        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            notifyRefresh(false)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // If the last response was page 2, this requests page 3.
            vm.loadDynamicVideoList((pagingBean?.current_page ?: 0) + 1)
        }
    }

    private val vp2PageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Acts only once the scroll has settled, so the player does not switch while the user
            // is still dragging.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val position = binding.vp2.currentItem
                // Settling back on the same page keeps the current video playing.
                if (currentPosition == position) return
                if (isPageVisible()) {
                    selectedItem(position)
                } else {
                    // When the fragment is hidden, it pauses instead of starting the new page.
                    videoPause()
                }
                // Updated after selectedItem, so releaseItem inside it still targets the previous
                // page.
                currentPosition = position
            }
        }
    }

    private val onChildAttachStateChangeListener = object : SimpleOnChildAttachStateChangeListener() {
        override fun onChildViewAttachedToWindow(v: View) {
            //页面可见且尚未播放时，开始播放第一个视频
            if (currentPosition == -1 && isPageVisible()) {
                selectedItemRefresh(0)
                currentPosition = 0
            }
        }
    }
}
