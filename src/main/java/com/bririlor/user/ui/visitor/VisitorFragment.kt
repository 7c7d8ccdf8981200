/*
 * Shows a paged list of visitors loaded through the activity-scoped VisitorVM. Pull-to-refresh and
 * load-more send page requests, and the LiveData results come back into the adapter. A refresh
 * result replaces the list and scrolls to the top, while a load-more result is appended after it.
 * When AppManager.isVip() is false, the list is captured as a bitmap, blurred off the main thread
 * and shown behind a prompt dialog. Row buttons open a conversation or an accost choice dialog,
 * and bus events for renamed users update single rows in place.
 */
package com.bririlor.user.ui.visitor

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.model.UserMyVisitorBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentVisitorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitorFragment : MChatFragment() {
    internal val binding : FragmentVisitorBinding by FragmentViewBinding(FragmentVisitorBinding::class.java, this)
    /**
     * Holds the last paging response; onLoadMore reads its current_page to work out the next page
     * to request.
     */
    private var basePagingBean : BasePagingBean<UserMyVisitorBean>? = null
    /**
     * Set once the blur has started, so later refreshes in this fragment instance neither reopen
     * the prompt nor blur again.
     */
    private var renderScriptBlurFlag = false
    internal var vm : VisitorVM? = null
    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visitor
    }

    override fun initViewModel() {
        vm = getActivityViewModel(VisitorVM::class.java)
    }

    override fun observe() {
        // Only the first row whose id string equals targetId and whose name differs is renamed and
        // redrawn with payload 2. A repeated event for a name already shown therefore changes
        // nothing.
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java).observe(this) {
            val targetId = it.targetId
            val remarksName = it.remarksName
            val list = adapter.data
            if (list.isEmpty()) return@observe
            var index = 0
            for (bean in list) {
                LogServer.e("msgList --- targetId " + targetId + "   index" + index + "  size" + list.size)
                if (bean.id.toString() == targetId && bean.name != remarksName) {
                    bean.name = remarksName
                    adapter.notifyItemChanged(index, 2)
                    break
                }
                index++
            }
        }
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            binding.srl.withNoMoreData(null)
            // Failure passes 2 as the empty-data type, where a successful response passes 1.
            setEmptyDataType(adapter, 2)
        }
        vm?.liveDataVisitor?.observe(
            this
        ) {
            dismissLoadingDialog()
            val list = it.data
            basePagingBean = it
            // isRefresh() reflects whichever of stateRefresh() or stateLoadMore() ran last before
            // the request was sent.
            if (isRefresh()){
                binding.rcv.scrollToPosition(0)
                adapter.setList(list)
                // Non-VIP users only see a blurred snapshot of the list
                if (!AppManager.isVip() && !renderScriptBlurFlag) {
                    showVipDialog()
                    binding.ivBg.setOnClickListener {
                        showVipDialog()
                    }
                    renderScriptBlurFlag = true
                    binding.fltRootX.setVisible(false)
                    // Posting runs the capture after work already queued on the view, such as the
                    // layout that follows setList.
                    binding.rcv.post {
                        // The capture runs here on the main thread, and the blur on
                        // Dispatchers.Default. The resulting bitmap goes back to Main because views
                        // may only be touched on the main thread.
                        val record: Bitmap = ConvertUtils.view2Bitmap(binding.fltRootX);
                        lifecycleScope.launch(Dispatchers.Default) {
                            val blur = ImageUtils.renderScriptBlur(record, 24f, true);
                            withContext(Dispatchers.Main) {
                                binding.ivBg.background = null;
                                binding.ivBg.setImageBitmap(blur);
                            }
                        }
                    };
                } else {
                    // VIP users, and refreshes after the blur has already run, get the list shown
                    // as normal.
                    binding.fltRootX.setVisible(true)
                    binding.ivBg.background = null;
                }
                binding.ivBg.background = null;
            }else{
                adapter.addData(list)
            }
            binding.srl.withNoMoreData(it)
            setEmptyDataType(adapter, 1)
        }
        vm?.liveDataAnchorAccost?.observe(this ) {
            dismissLoadingDialog()
            // Payload 1 redraws only the accosted row, at the position the VM handed back with the
            // result.
            adapter.notifyItemChanged(it.position, 1)
            // The extra value is read as a map with "string" (the toast text) and "userId" keys.
            // If it is not a map, only the row redraw happens.
            val map = it.any as? MutableMap<*, *>
            map?.let {
                val string = it["string"].toString()
                val userId = it["userId"].toString()
                ToastUtils.showShort(string)
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 8))
            }
        }
    }

    internal fun showVipDialog() {
        val dialog = HintHasTitleDialog(272, 190)
        dialog.strTitle = "查看访客记录"
        dialog.strContent = "谁偷偷看过你，开通VIP立即查看"
        dialog.strLeftBtnText = "取消"
        dialog.strRightBtnText = "开通VIP"
        // Both buttons finish the host activity, so closing the prompt leaves the visitor screen
        // as well.
        dialog.leftBtnListener = {
            dialog.dismiss()
            dialog.activity?.finish()
        }
        dialog.rightBtnListener = {
            dialog.dismiss()
            Router.startOne()
            dialog.activity?.finish()
        }
        dialog.show(parentFragmentManager)
    }

    override fun onClick() {
        adapter.addChildClickViewIds(R.id.item_iv_chat, R.id.item_iv_accost)
        // One listener serves both child views and dispatches on the clicked view's id.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.item_iv_chat) {
                // A null avatar or name falls back to an empty string.
                Router.startConversation(item.id.toString(), item.avatar ?: "", item.name ?: "", 1)
            }

            if (view.id == R.id.item_iv_accost) {
                accostSelect(item.id.toString(), item, position)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            Router.startUserInfoPage(item.id, item.avatar ?: "", item.name)
        }
    }

    private fun initRecyclerView(){
        binding.rcv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_person).setHintContent("当前暂无访客")
        adapter.setEmptyView(emptyView)
        // Keeping the empty view off until a response arrives lets onVisible treat empty data with
        // isUseEmpty still false as "not loaded yet".
        adapter.isUseEmpty = false
    }

    private fun accostSelect(userId : String, item: UserMyVisitorBean, position: Int) {
        val dialog = AccostSelectDialog()
        dialog.userId = userId
        dialog.userInListPosition = position
        dialog.listener = object : AccostSelectDialog.OnResultListener {
            override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
                dialog.dismiss()
                showLoadingDialog()
                // The flag is set before the request is sent, and the error observer does not set
                // it back.
                item.strikeup = true
                vm?.anchorAccost(userId, accostBean.id.toString(), position)
            }
        }
        dialog.show(childFragmentManager)
    }

    /**
     * With isShowDialog the page is requested directly. Otherwise autoRefresh() starts the refresh
     * layout, whose onRefresh makes the request.
     */
    fun notifyRefresh(isShowDialog: Boolean = false) {
        if(isShowDialog) showLoadingDialog()
        stateRefresh()
        if (isShowDialog){
            vm?.visitorList()
        }else{
            binding.srl.autoRefresh()
        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener{
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.visitorList()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // For example, if the last response had current_page 3, page 4 is requested; with no
            // response yet, page 1 is requested.
            val lastPage = (basePagingBean?.current_page ?: 0) + 1
            vm?.visitorList(lastPage)
        }
    }

    /**
     * Created when the fragment is constructed, so it is in place before any lifecycle callback or
     * listener uses it.
     */
    private val adapter = VisitorAdapter()

    override fun onVisible() {
        super.onVisible()
        // Loads only while the list is empty and no response has turned the empty view on, so
        // showing the fragment again does not reload it.
        if (adapter.data.size == 0 && !adapter.isUseEmpty) {
            showLoadingDialog()
            vm?.visitorList()
        }
    }

    override fun onHidden() {
        super.onHidden()
    }
}
