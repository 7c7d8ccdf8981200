/*
 * Shows one dynamic post with its comment list, and handles likes, greetings, chat, reporting,
 * image viewing and new comments for it. `init` sets up the keyboard-driven comment bar and two
 * RecyclerViews. Row clicks call into `NewDynamicVM`. Its LiveData results come back through
 * `observe`, which refreshes single rows through a header-offset `notifyItemChanged` and
 * rebroadcasts changes on `LiveBus`. `vm`, `userDynamicItemVo` and `type` must be set before
 * `init` and `observe` use them. Otherwise the post list starts empty and the view-model calls do
 * nothing.
 */
package com.bririlor.user.dynamic

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.SimpleBottomListDialog
import com.bririlor.service.utils.GlideImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityDynamicDetailsBinding
import com.bririlor.user.dynamic.new_.NewDynamicVM
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class DynamicDetailsActivity : MChatActivity() {
    var vm: NewDynamicVM? = null
    var userDynamicItemVo: UserDynamicItemVo? = null
    /**
     * Read only once, the first time the lazy `adapter` below is created, so a later change has no
     * effect on the adapter.
     */
    var type = -1
    private val binding: ActivityDynamicDetailsBinding by ActivityViewBinding(
        ActivityDynamicDetailsBinding::class.java, this
    )
    private val adapter: DynamicCommonAdapter by lazy { DynamicCommonAdapter(this, type) }
    private val commentAdapter: CommentAdapter = CommentAdapter(ArrayList())
    private val transferee: Transferee by lazy { Transferee.getDefault(this) }
    private val glideImageLoader: GlideImageLoader by lazy { GlideImageLoader.with(this) }
    override fun getLayoutId(): Int = R.layout.activity_dynamic_details
    /**
     * Name shown in the input hint as "回复@name". When null, the plain comment hint is used
     * instead. The post's comment button resets it to null.
     */
    private var dstReply: String? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)

        // 监听键盘高度
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.etContent.setText("")
            val layoutParams =
                binding.cltKeyboard.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = height
            binding.cltKeyboard.layoutParams = layoutParams
            if (height > 0) {
                binding.cltKeyboard.visibility = View.VISIBLE
                if (dstReply == null) {
                    binding.etContent.hint = "请输入评论"
                } else {
                    binding.etContent.hint = "回复@" + dstReply
                }
                // Focus is forced here so that typing goes to the comment field as soon as the
                // keyboard opens.
                binding.etContent.isFocusable = true
                binding.etContent.isFocusableInTouchMode = true
                binding.etContent.requestFocus()
            } else if (height == 0) {
                binding.cltKeyboard.visibility = View.GONE
            }
        }

        initRcvContent()
        initRcvComment()
    }


    private fun initRcvComment() {
        binding.rcvComment.addItemDecoration(CommentItemDecoration())
        binding.rcvComment.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvComment.adapter = commentAdapter
        // Tapping any existing comment only opens the keyboard and leaves `dstReply` unchanged. A
        // position with no item is ignored.
        commentAdapter.setOnItemClickListener(
            OnItemClickListener { _, _, position ->
                commentAdapter.getItem(position) ?: return@OnItemClickListener
                KeyboardUtils.showSoftInput()
            })
    }

    private fun initRcvContent() {
        // The adapter holds at most this single post. If `userDynamicItemVo` is still null here,
        // the list stays empty.
        userDynamicItemVo?.let { adapter.addData(it) }
        binding.rcvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvContent.adapter = adapter
        // Only views registered here reach the child-click listener below. A new clickable view in
        // the row layout must be added to this list.
        adapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_iv_chat,
            R.id.item_iv_accost,
            R.id.item_lav_like_icon,
            R.id.iv_more,
            R.id.tiv_comment
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setOnItemChildClickListener
            }
            val clicked = adapter.getItem(position)
            val id = view.id
            when (id) {
                R.id.tiv_comment -> {
                    dstReply = null
                    KeyboardUtils.showSoftInput()
                }
                // 头像
                R.id.item_civ_avatar -> {
                    // A null avatar or user name is passed on as an empty string.
                    val userId = clicked.dynamicBean.uid
                    val avatar = clicked.dynamicBean.avatar ?: ""
                    val name = clicked.dynamicBean.userName ?: ""
                    Router.startUserInfoPage(userId,avatar,name)
                }
                // 打招呼按钮
                R.id.item_iv_accost -> {
                    // Anchors pick a greeting through a dialog that also gets the row position.
                    // Other users send `accostUser` directly with a loading dialog, which the
                    // result or error observer dismisses.
                    if (AppManager.isAnchor()) {
                        // 主播身份
                        val userInListPosition = position
                        val userId = clicked.dynamicBean.uid.toString()
                        accostSelect(
                            userId,
                            clicked.dynamicBean,
                            userInListPosition
                        )
                    } else {
                        // 普通用户
                        showLoadingDialog()
                        val userId = clicked.dynamicBean.uid.toString()
                        vm?.accostUser(userId, 0)
                    }
                }
                // 聊天
                R.id.item_iv_chat -> {
                    val anchorInfo = clicked.dynamicBean
                    val userId = anchorInfo.uid.toString()
                    val avatar = anchorInfo.avatar ?: ""
                    val name = anchorInfo.userName
                    Router.startConversation(userId,avatar,name,1)
                }
                // 点赞
                R.id.item_lav_like_icon -> {
                    val likeView = view as? LottieAnimationView ?: return@setOnItemChildClickListener
                    // Only the transition from not liked to liked is handled, so tapping an
                    // already liked post does nothing. For example, `likeNum` 4 becomes 5 and the
                    // animation plays before the request is sent. The count and flag are updated
                    // locally without waiting for the server.
                    clicked.dynamicBean?.let {
                        // 仅在未点赞时处理
                        if (!it.isLike) {
                            if (!it.isLike) {
                                likeView.playAnimation()
                            } else {
                                likeView.progress = 0f
                            }
                            it.isLike = !it.isLike
                            it.likeNum = if (it.isLike) {
                                it.likeNum + 1
                            } else {
                                if (it.likeNum == 0L) {
                                    0
                                } else {
                                    it.likeNum - 1
                                }
                            }
                            vm?.like(it.id, position)
                        }
                    }
                }
                R.id.iv_more -> {
                    more(clicked.dynamicBean.uid)
                }
            }
        }

        // Clicks on images inside the nested image grid arrive here, carrying that grid's adapter,
        // so the viewer receives the full URL list of the post.
        adapter.setOnDynamicItemChildClickListener(object :DynamicCommonAdapter.OnDynamicItemChildClickListener{
            override fun onItemChildClick(
                childAdapter: MultiImageAdapter,
                childView: View,
                childPosition: Int
            ) {
                multi(childPosition, childAdapter.data, childView)
            }
        })
    }

    /**
     * 多图查看
     * @param childPosition Int 点击的索引
     * @param imageUrlList List<String> 图片列表数据
     * @param childView View 点击控件的view
     */
    private fun multi(childPosition: Int, imageUrlList: List<String>, childView: View) {
        // `setNowThumbnailIndex` opens the viewer at the tapped image. Binding to the grid's
        // `RecyclerView` and `item_qmui_iv_img` lets the viewer find each thumbnail view, which
        // assumes the clicked view's direct parent is a `RecyclerView`.
        val transConfig = TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)          // 缺省时占位图
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)         // 缺省时占位图
            .setProgressIndicator(ProgressBarIndicator())           //进度指示器
            .setIndexIndicator(CircleIndexIndicator())              // 指示器
            .setImageLoader(glideImageLoader)                       // 加载器
            .setOffscreenPageLimit(2)                                // 预加载个数
            .enableHideThumb(false)                                 // 动画结束之前是否隐藏原始图片
            .enableJustLoadHitPage(true)                            // 只加载可视页面
            .enableDragPause(true)                                 // 拖拽暂停加载
            .setNowThumbnailIndex(childPosition)                   //现在看到的第几个图片
            .setSourceUrlList(imageUrlList)                        //网络图片

        transferee.apply(transConfig.bindRecyclerView(childView.parent as RecyclerView, R.id.item_qmui_iv_img)).show()
    }

    /**
     * Offers a single option tagged "1" that opens the report page for the post's author. Only
     * that choice dismisses the sheet.
     */
    private fun more(uid: Long) {
        val dialog = SimpleBottomListDialog(this)
        dialog.setListData(
            mutableListOf(
                SimpleBottomListBean("举报", "1")
            )
        )
        dialog.setListener(OnItemClickListener { adapter, _, position ->
            val tag = (adapter.getItemOrNull(position) as? SimpleBottomListBean)?.tag ?: return@OnItemClickListener
            if (tag == "1") {
                Router.startReport(uid.toString())
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * `AccostResultListener` receives the dialog, this activity and the post bean, so it can close
     * the dialog and act on the bean once a greeting is chosen.
     */
    private fun accostSelect(userId: String, item: UserDynamicBean, position: Int) {
        val dialog = AccostSelectDialog()
        dialog.userId = userId
        dialog.userInListPosition = position
        dialog.setListener(AccostResultListener(dialog,this,item))
        dialog.show(supportFragmentManager)
    }

    override fun onClick() {
        // Only `tvSend` is registered, with a 250 ms interval. Blank input is ignored, and on
        // sending the keyboard is hidden, which also hides the bar through the listener in `init`.
        setNoRepeatClick(binding.tvSend, interval = 250L) {
            when (it) {
                binding.tvSend -> {
                    val content = binding.etContent.text.toString()
                    if (content.isEmpty()) {
                        return@setNoRepeatClick
                    }
                    try {
                        // The post id is converted to text for the request. The success observer
                        // then inserts the comment into the list.
                        vm?.addComment(userDynamicItemVo?.dynamicBean?.id.toString(), content)
                        KeyboardUtils.hideSoftInput(this)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun initViewModel() {
        vm = getActivityViewModel(NewDynamicVM::class.java)
    }

    override fun observe() {
        super.observe()
        // Keeps the author name in step with remark-name changes posted elsewhere. The row is
        // refreshed with payload 3 only when the shown name actually differs.
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this) { event ->
                val targetId = event.targetId
                val name = event.remarksName
                val items = adapter.data
                if (items.isNotEmpty()) {
                    items.forEachIndexed { i, myData ->
                        if (myData.dynamicBean.uid.toString() == targetId) {
                            if (myData.dynamicBean.userName != name) {
                                myData.dynamicBean.userName = name
                                notifyItemChanged(i, 3)
                            }
                        }
                    }
                }
            }

        // Applies greeting-status broadcasts, including ones this activity posts itself, to every
        // row whose author matches, using payload 2.
        LiveBus.with("user_accost_status", UserAccostStatusEvent::class.java)
            .observe(this) { event ->
                val targetId = event.targetId
                val status = event.status
                val items = adapter.data
                if (items.isNotEmpty()) {
                    items.forEachIndexed { i, myData ->
                        if (myData.dynamicBean.uid.toString() == targetId) {
                            myData.dynamicBean.isStrikeup = status
                            notifyItemChanged(i, 2)
                        }
                    }
                }
            }

        vm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            // A balance error opens the recharge prompt. Any other error is shown as a toast.
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        })

        // The value is the list position passed to `like`. The refresh uses payload 1, and the
        // post id is broadcast so other screens can update their copy.
        vm?.liveDataLikeStatus?.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChanged(it, 1)
            LiveBus.get("dynamic_like").post(userDynamicItemVo?.dynamicBean?.id)
        })

        vm?.liveDataAnchorAccost?.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 2)
            // The result carries a map with "string" (toast text) and "userId". If it is not a
            // map, only the row refresh above happens and no status event is posted.
            val map = it.any as? MutableMap<String, Any?> ?: return@Observer
            val message = map["string"].toString()
            val userId = map["userId"].toString()
            ToastUtils.showShort(message)
            AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true,
                7
            ))
        })

        vm?.liveDataAccostUser?.observe(this, Observer {
            dismissLoadingDialog()
            notifyItemChanged(it.position, 2)
            val map = it.any as? MutableMap<String, Any?> ?: return@Observer
            val message = map["string"].toString()
            val userId = map["userId"].toString()
            ToastUtils.showShort(message)
            AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true,
                7
            ))
        })

        // Replaces the whole comment list with the loaded result.
        vm?.liveDataCommentList?.observe(this, Observer {
            dismissLoadingDialog()
            commentAdapter.setNewData(it.toMutableList())
        })

        vm?.liveDataAddComment?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort("发表成功")
            // The new comment is built locally from the current user's data with id 0 and the
            // current time formatted as yyyy-MM-dd HH:mm:ss. It is inserted at the top, so it
            // appears without reloading the list.
            val comment = DynamicCommentBean(
                0L,
                AppManager.uid,
                AppManager.name,
                it,
                AppManager.avatar,
                TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")
            )
            commentAdapter.addData(0, comment)
            userDynamicItemVo?.dynamicBean?.commentNum = (userDynamicItemVo?.dynamicBean?.commentNum?.plus(
                1
            ))!!
            // Payload 5 refreshes the comment count of the post row. The position is passed to the
            // adapter directly rather than through the header-offset helper.
            adapter.notifyItemChanged(0, 5)
            LiveBus.get("dynamic_comment").post(userDynamicItemVo?.dynamicBean?.id)
        })
        try {
            // The first comment load is requested only after all observers above are attached.
            vm?.commentList(userDynamicItemVo?.dynamicBean?.id.toString())
        } catch (e: Exception) {

        }
    }

    // 充值提示
    private fun showHintRechargeDialog() {
        val dialog = HintHasTitleDialog(272, 221)
        dialog.strTitle = "您的余额不足"
        dialog.strContent = "充值后就可以和Ta聊天了\n别让Ta等太久哦～"
        dialog.strLeftBtnText = "取消"
        dialog.strRightBtnText = "立即充值"
        dialog.setLeftBtnListener { dialog.dismiss() }
        dialog.setRightBtnListener {
            dialog.dismiss()
            Router.startRecharge()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Converts a data index to an adapter position by adding header rows. For example, with one
     * header, data index 0 is refreshed at adapter position 1. Payload values mark which part of
     * the row to rebind.
     */
    private fun notifyItemChanged(position: Int, payload: Int) {
        adapter.notifyItemChanged(adapter.headerLayoutCount + position, payload)
    }

    override fun onDestroy() {
        // Releases the image viewer before the activity is torn down. Because `transferee` is
        // lazy, this creates an instance if the viewer was never opened.
        transferee.destroy()
        super.onDestroy()
    }
}
