/*
 * Plays the videos returned for one dynamic id in a vertical ViewPager2 with one player per page,
 * and lets the user like, follow, chat, call or report on each item. The first time the page
 * becomes visible with no data it calls vm.videoById, and the observers put the result into the
 * adapter. Playback follows currentPosition: when a swipe settles, the player at the old position
 * is released before the one at the new position starts, and the first attached child starts page
 * 0. Follow and like taps change the item at once, and pendingRevert undoes that change if the
 * view model reports an error before a success arrives.
 */
package com.bririlor.user.dynamic

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.scwang.smart.refresh.header.MaterialHeader
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.SimpleOnChildAttachStateChangeListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentVideoRecommendBinding
import com.bririlor.user.smallvideo.recommend.VideoRecommendAdapter
import com.bririlor.user.smallvideo.recommend.VideoRecommendVM

/**
 *介绍: 预览-视频动态
 */
class PreviewVideoDynamicFragment : MChatFragment() {

    private lateinit var vm: VideoRecommendVM
    private lateinit var rcv: RecyclerView
    private val adapter = VideoRecommendAdapter()
    private val binding: FragmentVideoRecommendBinding by FragmentViewBinding(FragmentVideoRecommendBinding::class.java, this)
    /**
     * -1 means no page has been selected yet; onItemChildClickListener and
     * onChildAttachStateChangeListener both test for it.
     */
    private var currentPosition = -1 //当前VideoItem所在的位置
    private var pagingBean: BasePagingBean<UserDynamicBean>? = null //当前请求的列表对象
    private lateinit var avVm: AvVm
    /**
     * A set, so starting or resuming the same player twice keeps one entry; onHidden pauses every
     * member and releaseItem removes the released one.
     */
    private val mPlayerList = mutableSetOf<GSYEmptyControlVideo>()
    /**
     * Restores the last follow or like change made before its request returned.
     */
    private var pendingRevert: (() -> Unit)? = null

    override fun onVisible() {
        super.onVisible()
        statusBarDarkFont(false)
        // When data is already loaded, coming back into view restarts the page that was current
        // instead of loading again.
        if (adapter.data.size > 0) {
            selectedItem(currentPosition)
        } else {
            // isUseEmpty is set to false in initViewPage2, so a visible page with no data starts
            // the request; setEmptyDataType is then called on this adapter with every result or
            // error.
            if (!adapter.isUseEmpty) {
                showLoadingDialog()
                stateRefresh()
                vm.videoById(dynamicId)
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
        videoPause()
        // Posted to the RecyclerView's queue so every tracked player is paused after any pending
        // layout work, in addition to the immediate pause of the current one.
        rcv.post {
            for (element in mPlayerList) {
                element.pause()
            }
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_video_recommend
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val string = requireArguments().getString(DYNAMIC_ID)
        dynamicId = string ?: ""
        initViewPage2()
    }

    /**
     * Filled from the DYNAMIC_ID argument in init; a missing argument becomes an empty string.
     */
    var dynamicId: String = ""

    override fun initViewModel() {
        vm = getFragmentViewModel(VideoRecommendVM::class.java)
        avVm = getFragmentViewModel(AvVm::class.java)
    }

    private fun initViewPage2() {
        // ViewPager2 hosts its pages in an internal RecyclerView as child 0; getViewHolder needs
        // it to look up holders by adapter position.
        rcv = binding.vp2.getChildAt(0) as RecyclerView
        binding.vp2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps two pages on each side laid out, so their holders can be found and their
            // players controlled.
            offscreenPageLimit = 2
            adapter = this@PreviewVideoDynamicFragment.adapter
        }

        emptyView.setIcon(R.drawable.ic_empty_no_video)
            .setHintContent("没有发现任何小视频")
        adapter.setEmptyView(emptyView)
        // Hides the empty view until a result or error arrives, which is also the condition
        // onVisible uses to decide whether to request data.
        adapter.isUseEmpty = false

        val materialHeader = MaterialHeader(context)
            .apply {
                setColorSchemeColors(getToColor(R.color.color_ffff217b))
                setShowBezierWave(true)
            }
        binding.srl.apply {
            setRefreshHeader(materialHeader)
            setEnableScrollContentWhenLoaded(true)
            setEnableHeaderTranslationContent(false)
            setEnableFooterTranslationContent(true)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
        }
    }

    override fun observe() {
        binding.vp2.registerOnPageChangeCallback(vp2PageChangeListener)
        // Refresh and load-more are switched off for this screen, so the list is filled only by
        // the videoById request.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setEnableRefresh(false)
        rcv.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)

        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            // Undoes the optimistic follow or like change, because the error may belong to that
            // request; clearing it keeps an older change from being undone by a later error.
            pendingRevert?.invoke()
            pendingRevert = null
            ToastUtils.showShort(it.errorMessage)
            withNoMoreData(binding.srl, null)
            setEmptyDataType(adapter, 3)
        }
        avVm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm.liveDataVideoBean.observe(this, Observer { paging ->
            dismissLoadingDialog()
            pagingBean = paging
            // A refresh replaces the whole list; otherwise the page is appended.
            if (isRefresh()) {
                adapter.setList(paging.data)
            } else {
                adapter.addData(paging.data)
            }
            withNoMoreData(binding.srl, null)
            setEmptyDataType(adapter, 1)
        })
        vm.liveDataLikeStatus.observe(this) {
            dismissLoadingDialog()
            // The request succeeded, so the optimistic change stays and must no longer be
            // reverted.
            pendingRevert = null
            // Payload 1 rebinds only the like part of the row and payload 2 the follow part, the
            // same payloads the revert lambdas use.
            adapter.notifyItemChanged(it, 1)
        }
        vm.liveDataFocusStatus.observe(this) {
            dismissLoadingDialog()
            pendingRevert = null
            adapter.notifyItemChanged(it.position, 2)
        }
        vm.liveDataUnFocusStatus.observe(this) {
            dismissLoadingDialog()
            pendingRevert = null
            adapter.notifyItemChanged(it, 2)
        }
        avVm.liveDataAsk.observe(this) {
            Router.startCallByCheckType(it)
        }
    }

    override fun onClick() {
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_tv_follow,
            R.id.v_mask,
            R.id.item_ll_chat_layout,
            R.id.item_ll_call_video_layout,
            R.id.item_lav_like_icon
        )
        adapter.setOnItemChildClickListener(onItemChildClickListener)

        setNoRepeatClick(binding.tiViewReport) {
            val position = binding.vp2.currentItem
            // Guards against an empty pager before looking up the item to report.
            if (position < 0) return@setNoRepeatClick
            adapter.getItemOrNull(position)?.let {
                Router.startReport(it.uid.toString())
            }
        }
    }

    /**
     * 举报接口
     */
    fun report() {
        // Same action as the report button but callable from outside; with no data there is
        // nothing to report.
        if (adapter.data.size == 0) {
            return
        }
        val position = binding.vp2.currentItem
        adapter.getItemOrNull(position)?.let {
            Router.startReport(it.uid.toString())
        }
    }

    private val onItemChildClickListener =
        OnItemChildClickListener { _, view, position ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@OnItemChildClickListener
            }
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.v_mask -> {
                    // Tapping the mask only toggles playback once a page has been selected.
                    if (currentPosition != -1)
                        clickPause2Resume(position)
                }
                R.id.item_civ_avatar -> Router.startUserInfoPage(item.uid, item.avatar ?: "", item.userName ?: "")
                R.id.item_tv_follow -> {//关注
                    // Optimistic update: the flag flips now, and the old value chooses the call,
                    // so an item followed before the tap gets unFocus and ends up unfollowed.
                    val oldFlag = item.isFollow
                    item.isFollow = !oldFlag
                    pendingRevert = {
                        item.isFollow = oldFlag
                        adapter.notifyItemChanged(position, 2)
                    }
                    showLoadingDialog()
                    if (oldFlag) {
                        vm.unFocus(item.uid.toString(), position)
                    } else {
                        vm.focus(item.uid.toString(), position)
                    }
                }
                R.id.item_ll_chat_layout ->  // 私信
                    Router.startConversation(item.uid.toString(), item.avatar ?: "", item.userName, 1)
                R.id.item_ll_call_video_layout ->  // 视频通话
                    avVm.realtimeAsk("VIDEO_LIST", item.uid.toString(), "1")
                R.id.item_lav_like_icon -> {//点赞
                    // Only a Lottie view triggers the like; from any other view the item stays
                    // unchanged.
                    if (view is LottieAnimationView) {
                        val oldStatus = item.isLike
                        val oldNum = item.likeNum
                        pendingRevert = {
                            item.isLike = oldStatus
                            item.likeNum = oldNum
                            adapter.notifyItemChanged(position, 1)
                        }
                        // Liking plays the animation; unliking resets it to its first frame.
                        if (!oldStatus) {
                            view.playAnimation()
                        } else {
                            view.setProgress(0f)
                        }
                        item.isLike = !oldStatus
                        // For example 5 becomes 6 on like and 4 on unlike; an unlike at 0 stays 0,
                        // so the count cannot go negative.
                        item.likeNum = if (item.isLike) {
                            item.likeNum + 1
                        } else {
                            if (item.likeNum != 0L) {
                                item.likeNum - 1
                            } else {
                                0
                            }
                        }
                        // The server call runs after the local change; the liveDataLikeStatus or
                        // errorLiveData observer settles it.
                        vm.like(item.id, position)
                    }
                }
            }
        }

    /**
     * 垂直viewpage2 切换视频监听器
     */
    private val vp2PageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Acts only when the swipe has settled, so pages passed through mid-fling are never
            // started.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val position = binding.vp2.currentItem
                // Settling back on the same page does not restart its video.
                if (currentPosition == position) return
                if (isPageVisible()) {
                    // selectedItem releases the player at currentPosition, so currentPosition must
                    // still hold the old index here and is updated only afterwards.
                    selectedItem(position)
                } else {
                    videoPause()
                }
                currentPosition = position //保存索引
            }
        }
    }

    override fun onDestroy() {
        // Unregistered first so no page callback can start a player while the current one is being
        // released.
        binding.vp2.unregisterOnPageChangeCallback(vp2PageChangeListener)
        releaseItem()//销毁当前播放器
        super.onDestroy()
    }

    //当前位置vh隐藏
    private fun videoPause() {
        // Pauses the player at currentPosition and shows its pause icon; does nothing to the
        // player if that holder is not laid out.
        getViewHolder(currentPosition)?.let {
            val gsyPlayer: GSYEmptyControlVideo? = it.getView(R.id.item_gsy_video_player)
            gsyPlayer?.pause()
        }
        setPauseIcon(currentPosition, true)
    }

    //当前位置的vh重现
    private fun videoResume() {
        // Resumes the current player, tracks it again for onHidden and hides the pause icon.
        getViewHolder(currentPosition)?.let {
            val gsyPlayer: GSYEmptyControlVideo? = it.getView(R.id.item_gsy_video_player)
            gsyPlayer?.let { player ->
                player.resume()
                mPlayerList.add(player)
            }
        }
        setPauseIcon(currentPosition, false)
    }

    //释放当前VideoItem所在的views
    private fun releaseItem() {
        getViewHolder(currentPosition)?.let {
            val gsyPlayer: GSYEmptyControlVideo? = it.getView(R.id.item_gsy_video_player)
            gsyPlayer?.let { player ->
                player.setGSYStateUiListener(null)
                player.release()
                mPlayerList.remove(player)
            }
        }
        setPauseIcon(currentPosition, false)
    }

    private fun selectedItem(position: Int) {
        // The previous page's player is released before the new one starts, so one page at a time
        // is started here.
        releaseItem()
        //播放指定位置的VideoItem的View
        getViewHolder(position)?.let {
            val gsyPlayer: GSYEmptyControlVideo? = it.getView(R.id.item_gsy_video_player)
            gsyPlayer?.let { player ->
                val loadingView: QMUILoadingView = it.getView(R.id.item_qmui_loading_view)
                // The listener is set before startPlayLogic so the first state change already
                // reaches the loading view.
                setListener(loadingView, player)
                player.startPlayLogic()
                mPlayerList.add(player)
                LogServer.e("视频-- selectedItem  $currentPosition     $position")
            }
        }
        setPauseIcon(position, false)
    }

    private fun setListener(loadingView: QMUILoadingView, gsyPlayer: GSYEmptyControlVideo) {
        gsyPlayer.setGSYStateUiListener { state ->
            LogServer.e("播放视频---- setGSYStateUiListener $state")
            // States 1 and 2 show and hide the loading view, and 7 hides it and reports a playback
            // failure; every other state leaves it as it is.
            when (state) {
                1 -> {
                    loadingView.setVisible(true)
                }
                2 -> {
                    loadingView.setGone(true)
                }
                7 -> {
                    loadingView.setGone(true)
                    ToastUtils.showShort("播放失败")
                }
            }
        }
    }

    private fun selectedItemRefresh(position: Int) {
        // Posted because it is called from a child-attach callback; running after that callback
        // lets the holder lookup find the newly attached page.
        rcv.post {
            releaseItem()
            //播放指定位置的VideoItem的View
            getViewHolder(position)?.let {
                val gsyPlayer: GSYEmptyControlVideo? = it.getView(R.id.item_gsy_video_player)
                gsyPlayer?.let { player ->
                    val loadingView: QMUILoadingView = it.getView(R.id.item_qmui_loading_view)
                    setListener(loadingView, player)
                    player.startPlayLogic()
                    mPlayerList.add(player)
                }
            }
            setPauseIcon(position, false)
        }
    }

    //点击就切换播放状态
    private fun clickPause2Resume(position: Int) {
        // switchStatus reports whether the player is now playing; with no holder or player the
        // default true hides the pause icon.
        val playing = getViewHolder(position)?.run {
            val gsyPlayer = getView<GSYEmptyControlVideo>(R.id.item_gsy_video_player)
            gsyPlayer?.switchStatus()
        } ?: true
        setPauseIcon(position, !playing)
    }

    private fun setPauseIcon(position: Int, visibility: Boolean) {
        getViewHolder(position)?.run {
            // The icon is shown when the video is paused and hidden while it plays.
            getView<ImageView>(R.id.item_iv_video_pause)?.run {
                setVisible(visibility)
            }
        }
    }

    //获取指定位置的ViewHolder
    private fun getViewHolder(position: Int): BaseViewHolder? {
        // With an empty list any position is invalid; otherwise null is still returned when the
        // position has no laid-out holder.
        if (adapter.data.size <= 0) return null
        //找到要播放的位置
        return rcv.findViewHolderForAdapterPosition(position) as BaseViewHolder?
    }

    /**
     * child 滑动监听
     */
    private val onChildAttachStateChangeListener = object : SimpleOnChildAttachStateChangeListener() {
        override fun onChildViewAttachedToWindow(view: View) {
            // The first child attached while the page is visible starts position 0, and setting
            // currentPosition stops later attaches from starting it again.
            if (currentPosition == -1 && isPageVisible()) {
                selectedItemRefresh(0)
                currentPosition = 0
            }
        }
    }

    companion object {
        /**
         * 动态id
         */
        const val DYNAMIC_ID = "dynamic_id"

        /**
         *
         * @param id :动态id
         */
        fun newInstance(id: String): PreviewVideoDynamicFragment {
            // The id is carried in the arguments and read back in init through DYNAMIC_ID.
            return PreviewVideoDynamicFragment().apply {
                arguments = Bundle().apply {
                    putString(DYNAMIC_ID, id)
                }
            }
        }
    }
}
