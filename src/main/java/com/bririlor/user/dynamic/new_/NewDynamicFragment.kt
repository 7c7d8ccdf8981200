/*
 * Shows a paged feed of user posts in a RecyclerView with pull-to-refresh and load-more, backed by
 * NewDynamicVM. Each page the view model publishes is turned into UserDynamicItemVo rows with a
 * view type, then either replaces the list on refresh or is appended on load-more. App-wide
 * LiveBus events for likes, comments, remark names and accost status patch matching rows in place
 * and rebind them with an integer payload. All row updates go through the private
 * notifyItemChanged, which shifts data indices past the adapter's header views. Child clicks open
 * a profile or chat, send an accost or like, or report a user, and image taps open a full-screen
 * viewer.
 */
package com.bririlor.user.dynamic.new_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.databinding.ItemHomeCommonHeaderLayoutBinding
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.SimpleBottomListDialog
import com.bririlor.service.utils.GlideImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentNewDynamicBinding
import com.bririlor.user.dynamic.DynamicCommonAdapter
import com.bririlor.user.dynamic.MultiImageAdapter
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class NewDynamicFragment : MChatBindingFragment() {

    private lateinit var binding: FragmentNewDynamicBinding
    private var headerBinding: ItemHomeCommonHeaderLayoutBinding? = null
    /**
     * Last page received from the view model; load-more reads its current_page to request the next
     * page, and it stays null until the first result arrives.
     */
    private var pagingBean: BasePagingBean<*>? = null

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View {
        binding = FragmentNewDynamicBinding.inflate(inflater, container, b)
        return binding.root
    }

    lateinit var vm: NewDynamicVM

    override fun initViewModel() {
        vm = getActivityViewModel(NewDynamicVM::class.java)
    }

    private fun initRecyclerView() {

        binding.rcv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        binding.rcv.adapter = adapter

        // The empty view is attached here but kept off by isUseEmpty, so the blank list shown
        // before the first result does not flash the no-data hint.
        emptyViewTr
            .setIcon(R.drawable.ic_empty_no_data_note)
            .setHintContent("没有发现任何动态")
        adapter.setEmptyView(emptyViewTr)
        adapter.isUseEmpty = false
    }


    override fun observe() {

        // The event carries a post id; every row whose post has that id flips its like flag and
        // count. For example, a liked post with likeNum 5 becomes unliked with 4, and an unliked
        // post with 0 becomes liked with 1.
        LiveBus.with("dynamic_like", Long::class.java).observe(this, Observer {

            val data = adapter.data

            if (data.isNullOrEmpty().not()) {
                data.forEachIndexed { position, userDynamicItemVo ->
                    val item = userDynamicItemVo.dynamicBean
                    if (item.id == it) {
                        item.isLike = item.isLike.not()
                        item.likeNum =
                            if (item.isLike) item.likeNum + 1 else if (item.likeNum == 0L) 0 else item.likeNum - 1
                        notifyItemChanged(position, 4)
                    }
                }
            }
        })

        // Each matching post gains exactly one comment per event; rows are rebound with payload 5
        // rather than fully redrawn.
        LiveBus.with("dynamic_comment", Long::class.java).observe(this, Observer {

            val data = adapter.data

            if (data.isNullOrEmpty().not()) {
                data.forEachIndexed { position, userDynamicItemVo ->
                    val item = userDynamicItemVo.dynamicBean
                    if (item.id == it) {
                        item.commentNum = item.commentNum + 1
                        notifyItemChanged(position, 5)
                    }
                }
            }
        })

        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java).observe(this, Observer {

            val targetId = it.targetId
            val newName = it.remarksName

            val data = adapter.data

            if (data.isNullOrEmpty().not()) {
                data.forEachIndexed { position, userDynamicItemVo ->
                    val item = userDynamicItemVo.dynamicBean
                    // Users are matched by comparing the numeric uid as a string with the event's
                    // targetId, so every post by that user in the list is updated.
                    if (item.uid.toString() == targetId) {

                        // Returning from the lambda skips only this row, which avoids rebinding a
                        // row whose name has not changed while the loop goes on to the other rows.
                        if (item.userName == newName)
                            return@forEachIndexed

                        item.userName = newName

                        notifyItemChanged(position, 3)
                    }
                }
            }
        })

        LiveBus.with("user_accost_status", UserAccostStatusEvent::class.java).observe(this, Observer {

            val targetId = it.targetId
            val accostStatus = it.status
            val data = adapter.data

            if (data.isNullOrEmpty().not()) {
                data.forEachIndexed { position, userDynamicItemVo ->
                    val item = userDynamicItemVo.dynamicBean
                    if (item.uid.toString() == targetId) {

                        item.isStrikeup = accostStatus

                        notifyItemChanged(position, 2)
                    }
                }
            }
        })

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // On the insufficient-balance code only the recharge prompt is shown; any other error
        // shows its message and finishes the refresh or load with no page, then sets empty type 3
        // on the adapter.
        vm.errorLiveData.observe(this, Observer {
            dismissLoadingDialog()
            if (it.errorCode == ERROR_NOT_MONEY_CODE)
                showHintRechargeDialog()
            else {
                ToastUtils.showShort(it.errorMessage)
                withNoMoreData(binding.srl, null)
                setEmptyDataType(adapter, 3)
            }
        })

        vm.liveDataLikeStatus.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChanged(it, 1)
        })

        vm.liveDataAnchorAccost.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 2)

            // The result's payload is read as a map only when it really is a MutableMap; otherwise
            // no toast is shown and no event is posted, though the row was already rebound above.
            val map = if (it.any is MutableMap<*, *>) (it.any as MutableMap<String, Any>) else null

            if (map != null) {

                val string = map["string"].toString()
                val userId = map["userId"].toString()

                ToastUtils.showShort(string)

                // Posting the accost event lets every list that listens on user_accost_status,
                // this one included, mark the user's posts as accosted.
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 7))
            }
        })

        vm.liveDataAccostUser.observe(this, Observer {

            dismissLoadingDialog()

            notifyItemChanged(it.position, 2)

            val map = if (it.any is MutableMap<*, *>) (it.any as MutableMap<String, Any>) else null

            if (map != null) {

                val string = map["string"].toString()
                val userId = map["userId"].toString()

                ToastUtils.showShort(string)

                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 7))
            }
        })

        // Each page arrives here whether it came from a refresh or a load-more; isRefresh tells
        // which one was requested.
        vm.liveDataDynamicBean.observe(this, Observer {

            dismissLoadingDialog()

            pagingBean = it

            val data = it.data
            val formatData = ArrayList<UserDynamicItemVo>()

            // type 1: plain dynamic; type 2: image dynamic, single or multiple
            data.forEach { dynamicBean ->
                if (dynamicBean.type == 1) {
                    formatData.add(UserDynamicItemVo(dynamicBean, 4))
                } else if (dynamicBean.type == 2) {
                    val isMultiImage = dynamicBean.image.size > 1
                    val type =
                        if (isMultiImage) 3 else 2
                    formatData.add(UserDynamicItemVo(dynamicBean, type))
                }
            }

            // A refresh jumps to the top and replaces all rows, while a load-more appends after
            // the existing rows.
            if (isRefresh()) {
                binding.rcv.scrollToPosition(0)
                adapter.setList(formatData)
            } else {
                adapter.addData(formatData)
            }

            withNoMoreData(binding.srl, it)

            setEmptyDataType(adapter, 1)
        })

        // The first load is requested only after every observer above is attached, so its result
        // has a consumer.
        vm.loadDynamicList()
    }

    override fun onClick() {

        adapter.setOnItemClickListener { _, _, position ->

            val item = adapter.getItem(position)

            Router.startDynamicDetails(
                item,
                1
            )
        }

        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_iv_chat,
            R.id.item_iv_accost,
            R.id.item_lav_like_icon,
            R.id.iv_more,
        )

        // Every child action needs the network, so the check runs before any item is read or any
        // request is sent.
        adapter.setOnItemChildClickListener { _, view, position ->

            if (NetworkUtils.isConnected().not()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setOnItemChildClickListener
            }

            val item = adapter.getItem(position)

            when (view.id) {
                R.id.item_civ_avatar -> {
                    val userId = item.dynamicBean.uid
                    val avatar = item.dynamicBean.avatar
                    val name = item.dynamicBean.userName
                    Router.startUserInfoPage(userId, avatar ?: "", name ?: "")
                }
                R.id.item_iv_accost -> {
                    // Anchors pick a message in a dialog before accosting, while other users
                    // accost straight away with 0 as the second argument.
                    if (AppManager.isAnchor()) {
                        accostSelect(item.dynamicBean.uid.toString(), item.dynamicBean, position)
                    } else {
                        showLoadingDialog()
                        vm.accostUser(item.dynamicBean.uid.toString(), 0)
                    }
                }
                R.id.item_iv_chat -> {
                    val userBean = item.dynamicBean
                    val uid = userBean.uid.toString()

                    val avatar = userBean.avatar
                    Router.startConversation(uid, avatar ?: "", userBean.userName, 1)
                    MobclickAgent.onEvent(context, "home_chat_enter")
                }
                R.id.item_lav_like_icon -> {

                    val view1 = view as? LottieAnimationView ?: return@setOnItemChildClickListener
                    val userBean = item.dynamicBean

                    // A post that is already liked ignores the tap, so this button can only like
                    // and never unlike.
                    if (userBean.isLike)
                        return@setOnItemChildClickListener

                    if (userBean.isLike.not()) {
                        if (userBean.isLike)
                            view1.progress = 0F
                        else
                            view1.playAnimation()
                    }

                    // The flag and count are updated before the request returns, and the view
                    // model's like result later rebinds the row with payload 1.
                    userBean.isLike = userBean.isLike.not()
                    userBean.likeNum =
                        if (userBean.isLike) userBean.likeNum + 1 else if (userBean.likeNum == 0L) 0 else userBean.likeNum - 1

                    vm.like(userBean.id, position)
                }
                R.id.iv_more -> {
                    more(item.dynamicBean.uid)
                }
            }
        }

        // Taps on a single image inside a post's image grid come from the nested
        // MultiImageAdapter; its data is the list of image URLs handed to the viewer.
        adapter.setOnDynamicItemChildClickListener(object : DynamicCommonAdapter.OnDynamicItemChildClickListener {
            override fun onItemChildClick(adapter: MultiImageAdapter, view: View, position: Int) {
                val item = adapter.data
                multi(position, item, view)
            }
        })
    }

    private val transferee: Transferee by lazy {
        Transferee.getDefault(mContext)
    }

    /**
     * The sheet holds one entry tagged "1"; the listener checks the tag, so only that entry opens
     * the report page for the given user and closes the sheet.
     */
    private fun more(uid: Long) {

        val dialog = SimpleBottomListDialog(mContext)

        dialog.setListData(mutableListOf(
            SimpleBottomListBean("举报", "1")
        ))

        dialog.setListener { adapter, view, position ->
            when (adapter.getItemOrNull(position)) {
                is SimpleBottomListBean -> {
                    if ((adapter.getItem(position) as SimpleBottomListBean).tag == "1") {
                        Router.startReport(uid.toString())
                        dialog.dismiss()
                    }
                }
            }
        }

        dialog.show()
    }

    private val glideImageLoader: GlideImageLoader by lazy {
        GlideImageLoader.with(mContext)
    }

    private fun getBuilder(): TransferConfig.Builder {
        val builder = TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
        return builder
    }

    /**
     * The tapped view's parent must be the image grid RecyclerView, since the viewer binds to it
     * to find thumbnails with the item_qmui_iv_img id, starting at the tapped index.
     */
    private fun multi(position: Int, images: MutableList<String>, v: View) {
        transferee.apply(
            getBuilder()
                .setNowThumbnailIndex(position)
                .setSourceUrlList(images)
                .bindRecyclerView(v.parent as RecyclerView, R.id.item_qmui_iv_img)
        ).show()
    }

    private val adapter: DynamicCommonAdapter by lazy {
        DynamicCommonAdapter(mContext, 1)
    }

    private fun showHintRechargeDialog() {
        val dialog = HintHasTitleDialog(272, 221)
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即充值")

        dialog.setLeftBtnListener { dialog.dismiss() }
        dialog.setRightBtnListener {
            dialog.dismiss()
            Router.startRecharge()

        }
        dialog.show(childFragmentManager)
    }

    /**
     * The dialog is given the row position and hands it back in its callback, so the later accost
     * result rebinds the right row.
     */
    private fun accostSelect(userId: String, item: UserDynamicBean, position: Int) {
        val dialog = AccostSelectDialog()
        dialog.setUserId(userId)
        dialog.setUserInListPosition(position)
        dialog.setListener(object : AccostSelectDialog.OnResultListener {
            override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
                dialog.dismiss()
                showLoadingDialog()
                // The post is marked as accosted before the request completes; the
                // liveDataAnchorAccost observer then rebinds the row with payload 2.
                item.isStrikeup = true
                vm.anchorAccost(item.uid.toString(), accostBean.id.toString(), position)
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * With a loading dialog the list is fetched directly without the pull animation; otherwise
     * autoRefresh runs the refresh listener, whose onRefresh also sets the refresh state and loads
     * the first page.
     */
    fun notifyRefresh(isShowDialog: Boolean = false) {

        if (isShowDialog) showLoadingDialog()

        stateRefresh()

        if (isShowDialog)
            vm.loadDynamicList()
        else
            binding.srl.autoRefresh()
    }

    override fun onDestroyView() {
        transferee.destroy()
        super.onDestroyView()
    }

    private var state = -1

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm.loadDynamicList()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // The next page is the last received page plus one, so before any page has arrived the
            // request is for page 1.
            vm.loadDynamicList((pagingBean?.current_page ?: 0) + 1)
        }
    }

    /**
     * Adapter positions count header views but the data list does not, so with one header the data
     * row at index 3 is notified at adapter position 4.
     */
    private fun notifyItemChanged(position: Int, payload: Int) {
        adapter.notifyItemChanged(adapter.headerLayoutCount + position, payload)
    }
}
