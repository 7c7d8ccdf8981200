/*
 * Shows a paged call-history list where a row opens that user's profile and the row's call button
 * starts a call. observe() wires LiveBus remark-name updates, the refresh/load-more listener and
 * the LiveData of both view models, then fires the first history request. vm and avVm come from
 * initViewModel(); every use of them is null-safe, so while they are null their observers and
 * requests are simply skipped. History results either replace or extend the adapter list, and the
 * last page bean is kept to work out the next page number. A call reply without a user opens a
 * password dialog that repeats the request for the same row.
 */
package com.bririlor.user.ui.call

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityCallHistoryBinding

class CallHistoryActivity : MChatActivity() {

    private val binding: ActivityCallHistoryBinding by ActivityViewBinding(ActivityCallHistoryBinding::class.java, this)

    private var vm: CallHistoryVM? = null
    private var avVm: AvVm? = null
    /**
     * Last page received; its current_page drives the next load-more request.
     */
    private var basePagingBean: BasePagingBean<CallHistoryListBean>? = null
    private val adapter = CallHistoryAdapter()
    private var mPlayType = 1
    /**
     * Row whose call button was tapped last; the password dialog reuses this row's uid.
     */
    private var mPosition = 0

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_history
    }

    override fun observe() {
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this, Observer {
                //修改备注，用户列表通知更新
                val targetUserId = it.targetId
                val targetRemarkName = it.remarksName
                val mData = adapter.data
                if (mData.isNotEmpty()) {
                    // Only rows whose uid string matches and whose name differs are rewritten,
                    // each refreshed with the remarks-name payload so the adapter rebinds just the
                    // name text.
                    mData.forEachIndexed { index, userInfo ->
                        if (userInfo.uid.toString() == targetUserId && userInfo.name != targetRemarkName) {
                            userInfo.name = targetRemarkName
                            adapter.notifyItemChanged(index, CallHistoryAdapter.PAYLOADS_REMARKS_NAME)
                        }
                    }
                }
            })
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        vm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            binding.srl.withNoMoreData(null)
            adapter.setEmptyDataType(3)
        })
        vm?.liveDataCallHistory?.observe(this, Observer<BasePagingBean<CallHistoryListBean>> {
            dismissLoadingDialog()
            val data = it.data
            this@CallHistoryActivity.basePagingBean = it
            // isRefresh() picks between replacing the whole list and appending the newly received
            // page.
            if (isRefresh()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            binding.srl.withNoMoreData(it)
            adapter.setEmptyDataType(1)
        })
        avVm?.errorLiveData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        avVm?.liveDataAsk?.observe(this, Observer<MessageCallInviteBean> {
            if (it.user == null) {
                //没有返回用户信息，弹出密码对话框
                showBlackModePasswordDialog()
            } else {
                Router.startCallByCheckType(it)
            }
        })
        // The first load starts only after every observer is registered, so its result or error
        // reaches them.
        showLoadingDialog()
        vm?.callHistory()
    }

    /**
     * 显示密码输入对话框
     */
    private fun showBlackModePasswordDialog() {
        val dialog = BlackModePasswordDialog(272, 250, true)
        dialog.setStrLeftBtnText("取消")
            .setStrRightBtnText("立即开启")
            .setStrContent(
                "输入密码后直接和TA进入语音/视频聊天"
            )
            .setStrTitle(if (mPlayType == 2) "语音房密码" else "视频房密码")
            .setLeftBtnListener { dialog.hideSoftInput();dialog.dismiss() }
            .setRightBtnListener {
                // Passwords shorter than six characters are rejected with a toast and the dialog
                // stays open.
                if (dialog.password.isEmpty() || dialog.password.length < 6) {
                    ToastUtils.showShort("请输入6位数字密码")
                    return@setRightBtnListener
                }

                // Repeats the ask for the row stored in mPosition, now passing the entered
                // password.
                avVm?.realtimeAsk("ENTER_CALL_HISTORY", adapter.getItem(mPosition).uid.toString(), "1", dialog.password)
                dialog.hideSoftInput()
                dialog.dismiss()
            }
            .show(supportFragmentManager)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(CallHistoryVM::class.java)
        avVm = getActivityViewModel(AvVm::class.java)
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.callHistory()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Asks for the page after the last one received; before any page arrives current_page
            // falls back to 0, so page 1 is requested.
            vm?.callHistory((this@CallHistoryActivity.basePagingBean?.current_page ?: 0) + 1)
        }
    }

    private fun initRecyclerView() {
        adapter.addChildClickViewIds(R.id.item_iv_call_video)
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            Router.startUserInfoPage(item.uid, item.avatar, item.name)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item: CallHistoryListBean = adapter.getItem(position)
            when (view.id) {
                R.id.item_iv_call_video -> {
                    // Store the row so a password retry targets the same user.
                    mPosition = position
                    avVm?.realtimeAsk("ENTER_CALL_HISTORY", item.uid.toString(), "1")
                }
            }
        }
    }
}
