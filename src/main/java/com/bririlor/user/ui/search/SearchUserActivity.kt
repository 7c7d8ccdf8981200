/*
 * Screen that searches users by keyword, shows paged results in SearchUserAdapter and plays each
 * row's voice clip. A search action or a pull-to-refresh requests the first page, and load-more
 * requests one past the current_page of the last BasePagingBean received. The
 * liveDataSearchUserBean observer replaces the list on refresh and appends on load-more. Playback
 * goes through one shared AudioPlayer: play() hands the row's icon and Lottie views to the player
 * as an extra map, and the player's status callbacks pass that map back to playing() or stop() to
 * update that row. currentPlayPosition, currentIcon and currentLav remember the last row started,
 * so a tap on a different row can reset it first.
 */
package com.bririlor.user.ui.search

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySearchUserBinding

class SearchUserActivity : MChatActivity() {
    private var vm: SearchUserVM? = null
    private val binding: ActivitySearchUserBinding by ActivityViewBinding(ActivitySearchUserBinding::class.java, this)
    private val adapter = SearchUserAdapter()
    /**
     * -1 means no row is marked as playing; playVoice sets it and stopVoice clears it.
     */
    private var currentPlayPosition: Int = -1
    private var currentIcon: ImageView? = null
    private var currentLav: LottieAnimationView? = null
    /**
     * The playing status starts the row's animation, while complete, error and pause all go to
     * stop() to reset the row; `other` is the map that play() passed to playUri.
     */
    private val mPlayer: AudioPlayer by lazy {
        AudioPlayer()
                .setStatusChangedListener(AudioPlayer.Status.STATUS_PLAYING) { _, other -> playing(other) }
                .setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE) { _, other -> stop(other) }
                .setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR) { _, other -> stop(other) }
                .setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE) { _, other -> stop(other) }
    }

    override fun init(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun getLayoutId() = R.layout.activity_search_user

    override fun initViewModel() {
        vm = getActivityViewModel(SearchUserVM::class.java)
    }

    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        vm?.apply {
            errorLiveData.observe(this@SearchUserActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
                binding.srl.withNoMoreData(null)
                // The error path uses empty-data type 3 and the success path uses type 1, so the
                // empty view differs between a failed search and an empty result.
                adapter.setEmptyDataType(3)
            }
            liveDataSearchUserBean.observe(this@SearchUserActivity) {
                dismissLoadingDialog()
                val data = it.data
                // Kept so onLoadMore can work out the next page number.
                basePagingBean = it
                if (isRefresh()) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                binding.srl.withNoMoreData(it)
                adapter.setEmptyDataType(1)
            }
        }
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor's default action handling in place after search()
            // is queued.
            false
        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            val name = binding.etContent.text.toString()
            // With an empty keyword, the indicator is stopped and nothing is requested.
            if (TextUtils.isEmpty(name)) {
                refreshLayout.finishRefresh()
                return
            }
            vm?.search(keyword = name)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            val name = binding.etContent.text.toString()
            if (TextUtils.isEmpty(name)) {
                refreshLayout.finishLoadMore()
                return
            }
            // A last page with current_page 2 leads to a request for page 3; with no bean yet,
            // page 1 is requested.
            val nextPage = (basePagingBean?.current_page ?: 0) + 1
            vm?.search(nextPage, keyword = name)
        }
    }

    private var basePagingBean: BasePagingBean<*>? = null
    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_search)
                .setHintContent("暂无搜索结果")
        adapter.setEmptyView(emptyView)
        // Keeps the no-results view hidden at first.
        adapter.isUseEmpty = false
        adapter.addChildClickViewIds(R.id.item_ll_voice_layout)
        adapter.setOnItemChildClickListener(onItemChildClickListener)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).apply {
                // A null avatar is passed as an empty string.
                Router.startUserInfoPage(uid, avatar ?: "", name)
            }
        }
    }

    private val onItemChildClickListener = OnItemChildClickListener { _, view, position ->
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.item_ll_voice_layout -> {
                item.voice.also {
                    // Rows with no voice URL ignore taps on the voice area.
                    if (TextUtils.isEmpty(it)) {
                        return@OnItemChildClickListener
                    }
                    val bvh = binding.rcv.findViewHolderForAdapterPosition(position) as BaseViewHolder
                    // Before acting, the previously started row's animation and icon are reset; a
                    // second tap on the same row stops playback, and a tap on a different row
                    // switches to it.
                    if (mPlayer.isPlaying()) {
                        currentLav?.apply {
                            cancelAnimation()
                            progress = 0f
                        }
                        currentIcon?.setImageResource(R.drawable.icon_rec_item_voice_play)
                        if (currentPlayPosition == position) {
                            stopVoice()
                        } else {
                            playVoice(bvh, it, position)
                        }
                    } else {
                        playVoice(bvh, it, position)
                    }
                }
            }
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivSearch, binding.tvCancel) {
            when (it) {
                binding.ivSearch -> {
                    search()
                }
                binding.tvCancel -> {
                    finish()
                }
            }
        }
    }

    private fun search() {
        KeyboardUtils.hideSoftInput(this)
        // The keyword is read after a 50 ms delay that follows hiding the keyboard.
        binding.ivSearch.postDelayed({
            val name = binding.etContent.text.toString()
            if (!TextUtils.isEmpty(name)) {
                showLoadingDialog()
                // Clearing the paging bean and the list keeps new results from mixing with the old
                // ones and makes load-more count again from page 1.
                basePagingBean = null
                adapter.setList(ArrayList())
                vm?.search(keyword = name)
            }
        }, 50)
    }

    private fun playVoice(vh: BaseViewHolder, voice: String?, position: Int) {
        if (TextUtils.isEmpty(voice)) {
            return
        }
        val lav = vh.getView<LottieAnimationView>(R.id.item_lav_voice)
        val iv = vh.getView<ImageView>(R.id.item_iv_play_icon)
        // voice is known to be non-empty because of the check above.
        play(voice!!, iv, lav)
        // Recorded so a later tap on the same position counts as a stop request.
        currentPlayPosition = position
    }

    private fun stopVoice() {
        // Pausing puts the player into the pause state, whose registered listener resets the row
        // through stop().
        mPlayer.pause()
        currentPlayPosition = -1
    }

    private fun play(url: String, icon: ImageView, lav: LottieAnimationView) {
        // The item's views travel with the playback so the status listeners can update them
        mPlayer.playUri(
                icon.context,
                Uri.parse(url),
                mutableMapOf<String, Any>().apply {
                    put("icon", icon)
                    put("lav", lav)
                    // These fields track the views of the latest playback so the next tap can
                    // reset them even when the player reports nothing.
                    currentIcon = icon
                    currentLav = lav
                })
    }


    @Suppress("UNCHECKED_CAST")
    internal fun stop(other: Any?) {
        // If `other` is not a map, nothing happens; otherwise the map is expected to hold the
        // "icon" and "lav" entries that play() put in.
        val mutableMap = other as? MutableMap<String, Any>
        if (mutableMap != null) {
            val icon = mutableMap["icon"] as ImageView
            val lav = mutableMap["lav"] as LottieAnimationView
            lav.cancelAnimation()
            lav.progress = 0f
            icon.setImageResource(R.drawable.icon_rec_item_voice_play)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun playing(other: Any?) {
        val mutableMap = other as? MutableMap<String, Any>
        if (mutableMap != null) {
            val icon = mutableMap["icon"] as ImageView
            val lav = mutableMap["lav"] as LottieAnimationView
            // The animation is rewound to the start before it plays, so each clip begins from the
            // first frame.
            lav.progress = 0f
            lav.playAnimation()
            icon.setImageResource(R.drawable.icon_rec_item_voice_pause)
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Hiding the screen stops any voice that is playing.
        stopVoice()
    }

    override fun onDestroy() {
        // The view references are dropped before the player is released, so the activity's views
        // are not kept alive through these fields.
        currentIcon = null
        currentLav = null
        mPlayer.release()
        super.onDestroy()
    }
}
