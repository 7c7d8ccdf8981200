/*
 * Shows a vertical, paged list of user posts backed by a FollowDynamicVM that is obtained at
 * activity scope, with pull-to-refresh and load-more. Each page from liveDataDynamicBean is
 * wrapped in UserDynamicItemVo with a view type chosen from the post type and image count, then
 * either replaces or extends the adapter data. LiveBus events and view-model results change the
 * beans in place and rebind only the affected rows through notifyItemChanged, using an integer
 * payload and an offset for header rows. Child clicks lead to other pages, dialogs or view-model
 * requests, and image taps open a Transferee preview. observe registers every observer before it
 * requests the first page, so no result can arrive unobserved.
 */
package com.bririlor.user.dynamic.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.bririlor.user.databinding.FragmentFollowDynamicBinding
import com.bririlor.user.dynamic.DynamicCommonAdapter
import com.bririlor.user.dynamic.MultiImageAdapter
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class FollowDynamicFragment : MChatBindingFragment() {

    private lateinit var binding: FragmentFollowDynamicBinding

    private var headerBinding: ItemHomeCommonHeaderLayoutBinding? = null

    /**
     * Set in initViewModel from the activity's view-model store; observe and the click handlers
     * dereference it, so it has to be assigned before either runs.
     */
    lateinit var vm: FollowDynamicVM

    /**
     * Created on the first image preview and released in onDestroyView; because it is lazy,
     * calling destroy there also creates it if no preview was ever opened.
     */
    private val transferee: Transferee by lazy {
        Transferee.getDefault(mContext)
    }

    private val glideImageLoader: GlideImageLoader by lazy {
        GlideImageLoader.with(mContext)
    }

    /**
     * Holds the most recent page received; load-more reads its current_page, and while it is null
     * the next request asks for page 1.
     */
    private var pagingBean: BasePagingBean<*>? = null

    private val adapter: DynamicCommonAdapter by lazy {
        DynamicCommonAdapter(mContext, 2)
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        // The empty view is attached but switched off, so it cannot show before the first
        // response; setEmptyDataType is called after each result and each error.
        emptyViewTr.setIcon(R.drawable.ic_empty_no_data_note)
            .setHintContent("没有发现任何动态")
        adapter.setEmptyView(emptyViewTr)
        adapter.isUseEmpty= false
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View {
        binding = FragmentFollowDynamicBinding.inflate(inflater, container, b)
        return binding.root
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private var state = -1

    override fun initViewModel() {
        vm = getActivityViewModel(FollowDynamicVM::class.java)
    }

    override fun observe() {
        // Toggles the like state of every loaded post whose id matches the event; on unlike the
        // count never drops below zero, so likeNum 0 with isLike true becomes false with the count
        // still 0.
        LiveBus.with("dynamic_like", Long::class.java).observe(this) {
            adapter.data.forEachIndexed { index, bean ->
                bean.dynamicBean.apply {
                    if (this.id == it) {
                        this.isLike = !this.isLike
                        this.likeNum = if (this.isLike) (this.likeNum + 1) else {
                            if (this.likeNum == 0L) 0L else (this.likeNum - 1)
                        }
                        notifyItemChanged(index, 4)
                    }
                }
            }
        }

        // Adds exactly one to the comment count per event, for each matching post.
        LiveBus.with("dynamic_comment", Long::class.java).observe(this) {
            adapter.data.forEachIndexed { index, bean ->
                bean.dynamicBean.apply {
                    if (this.id == it) {
                        val commentNum = this.commentNum + 1
                        this.commentNum = commentNum
                        notifyItemChanged(index, 5)
                    }
                }
            }
        }

        // The numeric uid is compared as a string with targetId; a row is rebound only when the
        // displayed name actually changes, which avoids redundant redraws.
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this) { result ->
                val targetId = result.targetId
                val remarksName = result.remarksName
                adapter.data.forEachIndexed { position, item ->
                    val dynamicBean = item.dynamicBean
                    if (dynamicBean.uid.toString() == targetId) {
                        if (dynamicBean.userName != remarksName) {
                            dynamicBean.userName = remarksName
                            notifyItemChanged(position, 3)
                        }
                    }
                }
            }

        // One user can own several loaded posts, so every matching row gets the new accost status
        // and is rebound, not just the first match.
        LiveBus.with("user_accost_status", UserAccostStatusEvent::class.java)
            .observe(this) { result ->
                val targetId = result.targetId
                val status = result.status
                adapter.data.forEachIndexed { position, item ->
                    val dynamicBean = item.dynamicBean
                    if (dynamicBean.uid.toString() == targetId) {
                        dynamicBean.isStrikeup = status
                        notifyItemChanged(position, 2)
                    }
                }
            }

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // Clears any loading dialog; the not-enough-balance code opens the recharge prompt and
        // leaves the list as it is, while other errors show a toast, end refresh or load-more with
        // no page, and switch the empty state.
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
                withNoMoreData(binding.srl, null)
                setEmptyDataType(adapter, 3)
            }
        }
        // The result carries the row position; the like count and state were already changed
        // optimistically in the click handler, so this only rebinds that row.
        vm.liveDataLikeStatus.observe(this) {
            dismissLoadingDialog()
            notifyItemChanged(it, 1)
        }
        vm.liveDataAnchorAccost.observe(this) {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 2)
            (it.any as? MutableMap<*, *>)?.apply {
                val string = this["string"].toString()
                val userId = this["userId"].toString()
                ToastUtils.showShort(string)
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 6))
            }
        }
        vm.liveDataAccostUser.observe(this) {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 2)
            (it.any as? MutableMap<*, *>)?.apply {
                val string = this["string"].toString()
                val userId = this["userId"].toString()
                ToastUtils.showShort(string)
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 6))
            }
        }

        // Type 1 posts use view type 4, and type 2 posts use 3 when they have more than one image
        // and 2 otherwise (zero or one image); posts of any other type are dropped from the page.
        vm.liveDataDynamicBean.observe(this) {
            dismissLoadingDialog()
            this.pagingBean = it
            val list: MutableList<UserDynamicItemVo> = mutableListOf()
            it.data.forEach { bean ->
                if (bean.type == 1) {
                    list.add(UserDynamicItemVo(bean, 4))
                } else if (bean.type == 2) {
                    val image = bean.image
                    val isMultiImage = image.size > 1
                    list.add(
                        UserDynamicItemVo(
                            bean,
                            if (isMultiImage) 3 else 2
                        )
                    )
                }
            }
            // isRefresh() decides between replacing the list after scrolling back to the top and
            // appending the page to the existing data.
            if (isRefresh()) {
                binding.rcv.scrollToPosition(0)
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            withNoMoreData(binding.srl, it)
            setEmptyDataType(adapter, 1)
        }
        // The first load uses the view model's default page argument.
        vm.loadDynamicList()
    }

    override fun onClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            Router.startDynamicDetails(item, 2)
        }
        // Child views must be registered by id here, otherwise the child click listener below is
        // never called for them.
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar, R.id.item_iv_chat, R.id.item_iv_accost,
            R.id.item_lav_like_icon, R.id.iv_more
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setOnItemChildClickListener
            }
            val item = adapter.getItem(position)
            if (view.id == R.id.item_civ_avatar) {
                val userId = item.dynamicBean.uid
                val avatar = item.dynamicBean.avatar
                val name = item.dynamicBean.userName
                Router.startUserInfoPage(userId, avatar ?: "", name ?: "")
            } else if (view.id == R.id.item_iv_accost) {
                // Anchors first pick a greeting in AccostSelectDialog, while other users send the
                // accost straight away with a second argument of 0.
                if (AppManager.isAnchor()) {
                    val userId = item.dynamicBean.uid.toString()
                    accostSelect(userId, item.dynamicBean, position)
                } else {
                    showLoadingDialog()
                    vm.accostUser(item.dynamicBean.uid.toString(), 0)
                }
            } else if (view.id == R.id.item_iv_chat) {
                val bean = item.dynamicBean
                Router.startConversation(
                    bean.uid.toString(), bean.avatar ?: "", bean.userName, 1
                )
                MobclickAgent.onEvent(context, "home_chat_enter")
            } else if (view.id == R.id.item_lav_like_icon) {
                // A tap on an already-liked post does nothing. Otherwise the animation plays and
                // the state and count are raised locally before vm.like is called, so the row
                // shows the change before the server answers.
                val lav: LottieAnimationView = (view as? LottieAnimationView)
                    ?: return@setOnItemChildClickListener
                val bean = item.dynamicBean
                val like = bean.isLike
                if (like) return@setOnItemChildClickListener
                lav.apply {
                    if (!like) playAnimation() else progress = 0f
                }
                bean.isLike = !like
                bean.likeNum = if (bean.isLike) (bean.likeNum + 1) else {
                    if (bean.likeNum == 0L) 0L else (bean.likeNum - 1)
                }
                vm.like(bean.id, position)
            } else if (view.id == R.id.iv_more) {
                more(item.dynamicBean.uid)
            }
        }
        // Taps on images inside a post's nested MultiImageAdapter open the preview at the tapped
        // index, with that adapter's URL list as the sources.
        adapter.setOnDynamicItemChildClickListener(object :
            DynamicCommonAdapter.OnDynamicItemChildClickListener {
            override fun onItemChildClick(
                childAdapter: MultiImageAdapter,
                v: View,
                position: Int
            ) {
                val images = childAdapter.data
                multi(position, images, v)
            }
        })
    }

    private fun more(uid: Long) {
        val dialog = SimpleBottomListDialog(mContext)
        val list: MutableList<SimpleBottomListBean> = mutableListOf()
        list.add(SimpleBottomListBean("举报", "1"))
        dialog.setListData(list)
        dialog.setListener { a, _, c ->
            a.getItemOrNull(c).apply {
                val bean = this as? SimpleBottomListBean
                if (bean == null) return@apply
                // The only entry, tagged "1", opens the report page for the post's author and
                // closes the sheet.
                if (bean.tag == "1") {
                    Router.startReport(uid.toString())
                    dialog.dismiss()

                }
            }
        }
        dialog.show()
    }

    /**
     * A new builder is made for each preview, so per-preview settings such as the start index and
     * the URL list never carry over from one preview to the next.
     */
    private fun getBuilder(): TransferConfig.Builder {
        val builder = TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)        // 资源加载中显示的占位图
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)       // 资源加载错误显示的占位图
            .setProgressIndicator(ProgressBarIndicator())              // 进度条指示器
            .setIndexIndicator(CircleIndexIndicator())                 // 索引指示器
            .setImageLoader(glideImageLoader)    // 加载图片的显示类
            .setOffscreenPageLimit(2)                                  // 预加载个数
            .enableHideThumb(false)                                    // 开始后是否隐藏原图片控件
            .enableJustLoadHitPage(true)                               // 是否只加载即将显示的页面
            .enableDragPause(true)
        return builder
    }

    private fun multi(position: Int, images: MutableList<String>, v: View) {
        val config = getBuilder()
            .setNowThumbnailIndex(position)
            .setSourceUrlList(images)
            .bindRecyclerView(v.parent as RecyclerView, R.id.item_qmui_iv_img)
        transferee.apply(config).show()
    }

    /**
     * The refresh and load-more states are set before each request so that the result observer can
     * later tell whether to replace or append.
     */
    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm.loadDynamicList()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Example: after page 3 has loaded, current_page is 3 and page 4 is requested; before
            // any page has arrived it asks for page 1.
            val page = (pagingBean?.current_page ?: 0) + 1
            vm.loadDynamicList(page)
        }
    }

    /**
     * 充值弹框
     */
    private fun showHintRechargeDialog() {
        // The recharge prompt is shown when an action fails for lack of balance; only the right
        // button goes on to the recharge page, and both buttons close the dialog first.
        val dialog = HintHasTitleDialog(
            272,
            221,
        )
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")

        dialog.strLeftBtnText = "取消"
        dialog.strRightBtnText = "立即充值"
        dialog.setLeftBtnListener { view ->
            dialog.dismiss()
        }
        dialog.setRightBtnListener { view ->
            dialog.dismiss()
            Router.startRecharge()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * 主播选择用户问候语
     */
    private fun accostSelect(userId: String, item: UserDynamicBean, position: Int) {
        // The selected greeting's id is sent for this post's author, and the row position is
        // passed on so that the result rebinds the correct row.
        val dialog = AccostSelectDialog()
        dialog.setUserId(userId)
        dialog.setUserInListPosition(position)
        dialog.setListener(object : AccostSelectDialog.OnResultListener {
            override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
                dialog.dismiss()
                showLoadingDialog()
                // The accost flag is set locally before the request is sent, so the rebind
                // triggered by liveDataAnchorAccost already shows the accosted state.
                item.isStrikeup = true
                vm.anchorAccost(item.uid.toString(), accostBean.id.toString(), position)
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * With a dialog, the list is reloaded directly through the view model; without one,
     * autoRefresh plays the pull animation and ends up in onRefresh, which sets the refresh state
     * again and loads.
     */
    fun notifyRefresh(isShowDialog: Boolean = false) {
        if (isShowDialog) {
            showLoadingDialog()
        }
        stateRefresh()
        if (isShowDialog) {
            vm.loadDynamicList()
        } else {
            binding.srl.autoRefresh()
        }
    }

    override fun onDestroyView() {
        // The preview is released before the base class tears the view down.
        transferee.destroy()
        super.onDestroyView()
    }

    /**
     * Converts a data index into an adapter position by skipping the header rows; with one header,
     * data index 0 is rebound at position 1.
     */
    private fun notifyItemChanged(position: Int, payload: Int) {
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, payload)
    }
}
