/*
 * Shows one user's feed of posts as a paged RecyclerView with load-more, driven by an
 * activity-scoped UserInfoDynamicVM. Each page from liveDataDynamicBean is wrapped into
 * UserDynamicItemVo display types, then either replaces the list on refresh or is appended.
 * LiveBus "dynamic_like" and "dynamic_comment" events update counts on matching rows. Row clicks
 * open details, delete the post (owner only), like it, open a report menu, or show images
 * full-screen through Transferee. The first request fires from onVisible while the list is empty
 * and the adapter's empty view is off.
 */
package com.bririlor.user.ui.userinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.HintNoTitleDialog
import com.bririlor.service.ui.dialog.SimpleBottomListDialog
import com.bririlor.service.utils.GlideImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentUserDynamicBinding
import com.bririlor.user.dynamic.DynamicCommonAdapter
import com.bririlor.user.dynamic.MultiImageAdapter
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class DynamicFragment : MChatFragment() {

    private val glideImageLoader by lazy { GlideImageLoader.with(mContext) }
    private val transferee by lazy { Transferee.getDefault(mContext) }
    private val binding: FragmentUserDynamicBinding by FragmentViewBinding(
        FragmentUserDynamicBinding::class.java,
        this
    )
    private val adapter by lazy { DynamicCommonAdapter(mContext, 3) }
    var userId: Long = 0
    /**
     * Returns this fragment so the call can be chained at creation; userId must be set before
     * onVisible or load-more, since both send it as the request's user id.
     */
    fun setUserId(id: Long) = apply { userId = id }
    /**
     * Last page received; load-more reads its current_page to ask for the next page, and null
     * means no page has arrived yet.
     */
    private var pagingBean: BasePagingBean<*>? = null
    /**
     * Assigned in initViewModel; observe, onVisible and the click handlers all use it, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: UserInfoDynamicVM

    /**
     * A getter, not a stored value, so each image-viewer opening starts from a fresh builder
     * rather than one that kept the previous index and URL list.
     */
    private val builder: TransferConfig.Builder
        get() = TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_dynamic
    }

    override fun initViewModel() {
        vm = getActivityViewModel(UserInfoDynamicVM::class.java)
    }

    override fun observe() {
        // Flips the like state of every row whose post id matches. For example, likeNum 5 becomes
        // 6 when it turns liked, and a decrement stops at 0. Payload 4 limits the rebind to part
        // of the row.
        LiveBus.with("dynamic_like", Long::class.java).observe(this, Observer {
            val item = it.toLong()
            adapter.data.run {
                forEachIndexed { index, bean ->
                    if (bean.dynamicBean.id == item) {
                        bean.dynamicBean.isLike = !bean.dynamicBean.isLike
                        bean.dynamicBean.likeNum = if (bean.dynamicBean.isLike) {
                            bean.dynamicBean.likeNum + 1
                        } else {
                            if (bean.dynamicBean.likeNum != 0L) bean.dynamicBean.likeNum - 1 else 0L
                        }
                        adapter.notifyItemChanged(index, 4)
                    }
                }
            }
        })

        // Adds exactly one to the comment count of each matching row and rebinds it with payload
        // 5; counts are never decreased here.
        LiveBus.with("dynamic_comment", Long::class.java).observe(this, Observer {
            val item = it.toLong()
            adapter.data.run {
                forEachIndexed { index, bean ->
                    if (bean.dynamicBean.id == item) {
                        bean.dynamicBean.commentNum = bean.dynamicBean.commentNum + 1
                        adapter.notifyItemChanged(index, 5)
                    }
                }
            }
        })

        // The balance error code only raises the recharge prompt and leaves the list untouched.
        // Any other error ends paging, passing null as the paging data, and sets empty type 3.
        vm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            if (it.errorCode == ERROR_NOT_MONEY_CODE) { // 余额不足
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
                binding.srl.withNoMoreData(null)
                adapter.setEmptyDataType(3)
            }
        }

        // The emitted value is the adapter position sent with vm.like. The bean was already
        // changed in the click handler, so this only redraws it with payload 1.
        vm.liveDataLikeStatus.observe(this) {
            dismissLoadingDialog()
            adapter.notifyItemChanged(it, 1)
        }

        vm.liveDataAccostUser.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.any as String)
        }

        // The position given to deleteDynamic comes back here and the row at it is removed.
        vm.liveDataDeleteDynamic.observe(this) {
            dismissLoadingDialog()
            adapter.removeAt(it)
            binding.srl.withNoMoreData(null)
            adapter.setEmptyDataType(1)
        }

        vm.liveDataDynamicBean.observe(this) {
            pagingBean = it
            adapter.run {
                val formatData = arrayListOf<UserDynamicItemVo>()

                // Type 1 becomes item type 4. Type 2 becomes 3 when it has more than one image,
                // else 2, so three images give 3 and one image gives 2. Any other type is dropped
                // from the page.
                it.data.forEach { bean ->
                    if (bean.type == 1) formatData.add(
                        UserDynamicItemVo(
                            bean,
                            4
                        )
                    )
                    if (bean.type == 2) {
                        val multiItemType = if (bean.image.size > 1) 3 else 2
                        formatData.add(UserDynamicItemVo(bean, multiItemType))
                    }
                }

                if (isRefresh()) {
                    setList(formatData)
                } else {
                    addData(formatData)
                }

                // Receives the whole paging bean so the refresh layout can decide whether more
                // pages remain.
                binding.srl.withNoMoreData(it)
                setEmptyDataType(1)
            }
        }

        binding.srl.setOnLoadMoreListener {
            // With no bean or a null current_page this gives 0, so page 1 is requested; after page
            // 2 has loaded it asks for page 3.
            val current_page = pagingBean?.let { it.current_page ?: 0 } ?: 0
            vm.loadDynamicList(userId.toString(), current_page + 1)
        }
    }

    override fun onClick() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapterX: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                Router.startDynamicDetails(item, 1)
            }
        })
        // Only these ids reach onItemChildClickListener; clicks on other child views are not
        // dispatched to it.
        adapter.addChildClickViewIds(
            R.id.item_lav_like_icon,
            R.id.item_iv_delete,
            R.id.iv_more
        )
        adapter.setOnItemChildClickListener(onItemChildClickListener)


        adapter.setOnDynamicItemChildClickListener(object :
            DynamicCommonAdapter.OnDynamicItemChildClickListener {
            // Here adapter is the nested image grid and position is the tapped image's index
            // within that post.
            override fun onItemChildClick(adapter: MultiImageAdapter, v: View, position: Int) {
                val data = adapter.data
                multi(position, data, v)
            }
        })
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_note).setHintContent("没有发现任何动态")
        emptyView.setTopHeightSize(getDp2px(4))
        adapter.setEmptyView(emptyView)
        // Keeps the "no posts" hint hidden until a response arrives; onVisible also reads this
        // flag to decide whether the first load is still pending.
        adapter.isUseEmpty = false
    }

    private val onItemChildClickListener =
        OnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.item_iv_delete -> {
                    // Deletion happens only when the signed-in uid equals this profile's userId;
                    // otherwise the tap does nothing.
                    if (AppManager.uid == userId) {
                        val dialog = HintNoTitleDialog(272, 139)
                        dialog.setStrContent("确定删除该动态吗？")
                        dialog.setListener(object : HintNoTitleDialog.OnResultListener {
                            override fun onResult() {
                                dialog.dismiss()
                                showLoadingDialog()
                                vm.deleteDynamic(item.dynamicBean.id.toString(), position)
                            }
                        })
                        dialog.show(childFragmentManager)
                    }
                }
                R.id.item_lav_like_icon -> {
                    // Stops the handler if the clicked view is not a Lottie view.
                    val anim = view as? LottieAnimationView ?: return@OnItemChildClickListener
                    val bean = item.dynamicBean
                    val isLike = bean.isLike
                    // Only an unliked post is handled, so tapping an already liked post does
                    // nothing. The bean is marked liked and its count raised before the request,
                    // for example 5 to 6, and liveDataLikeStatus later redraws the row.
                    if (!isLike) {
                        if (!isLike) {
                            anim.playAnimation()
                        } else {
                            anim.progress = 0f
                        }
                        bean.isLike = !bean.isLike
                        bean.likeNum = if (bean.isLike) {
                            bean.likeNum + 1
                        } else {
                            if (bean.likeNum != 0L) bean.likeNum - 1 else 0
                        }
                        showLoadingDialog()
                        vm.like(bean.id, position)
                    }
                }
                // Passes the post author's uid, which the report screen receives as a string.
                R.id.iv_more -> more(item.dynamicBean.uid)
            }
        }

    /**
     * Lets the host scroll back to the top. It is ignored when the fragment is not attached or the
     * list is still moving.
     */
    fun toTop() {
        if (!isAdded) return
        if (binding.rcv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.rcv.scrollToPosition(0)
        }
    }

    /**
     * Raised only for the balance error code; the right button leads to the recharge screen.
     */
    private fun showHintRechargeDialog() {
        val dialog = HintHasTitleDialog(272, 221)
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即充值")
        dialog.setLeftBtnListener {
            dialog.dismiss()
        }
        dialog.setRightBtnListener {
            dialog.dismiss()
            Router.startRecharge()
        }
        dialog.show(childFragmentManager)
    }

    override fun onVisible() {
        super.onVisible()
        // Acts as the lazy first load: the request goes out only while nothing has loaded and the
        // empty view is still off.
        if (adapter.data.isEmpty() && !adapter.isUseEmpty) {
            vm.loadDynamicList(userId.toString())
        }
    }

    /**
     * The image's parent is expected to be the nested RecyclerView, and binding it with
     * item_qmui_iv_img lets the viewer use each cell's thumbnail, opening at the tapped index.
     */
    private fun multi(position: Int, images: List<String>, v: View) {
        transferee.apply(
            builder.setNowThumbnailIndex(position)
                .setSourceUrlList(images)
                .bindRecyclerView(
                    v.parent as RecyclerView,
                    R.id.item_qmui_iv_img
                )
        ).show()
    }

    override fun onDestroyView() {
        // Releases the image viewer before the view hierarchy it was bound to is torn down.
        transferee.destroy()
        super.onDestroyView()
    }

    /**
     * Offers a single entry tagged "1", which opens the report screen for uid; any other tag
     * leaves the dialog open.
     */
    private fun more(uid: Long) {
        val dialog = SimpleBottomListDialog(mContext)
        dialog.setListData(
            mutableListOf(
                SimpleBottomListBean("举报", "1")
            )
        )
        dialog.setListener { baseQuickAdapter, _, i ->
            val listBean = baseQuickAdapter.getItemOrNull(i) as? SimpleBottomListBean
            listBean?.let {
                when (listBean.tag) {
                    "1" -> {
                        Router.startReport(uid.toString())
                        dialog.dismiss()
                    }

                    else -> return@setListener
                }
            }
        }
        dialog.show()
    }
}
