/*
 * Shows a paged list of close friends. init reads the type argument, creates the adapter and wires
 * up the RecyclerView, and observe depends on that adapter already existing. observe subscribes to
 * remark-name events and to the ViewModel's error and data streams, then shows the loader and
 * requests the first page. Pull-to-refresh reloads page 1, while load-more asks for the page after
 * the last one received, which is kept in basePagingBean. A request is made only when type equals
 * MI_YOU_TYPE.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentFansAndFollowBinding

/**
 * @Description 密友
 */
class MiYouFragment : MChatFragment() {
    companion object {
        const val MI_YOU_TYPE = "miyou"
        const val TYPE = "type"
        /**
         * The type is stored under the TYPE key, and init reads it back with an empty default.
         */
        fun newInstance(type: String): MiYouFragment {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = MiYouFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: FragmentFansAndFollowBinding by FragmentViewBinding(FragmentFansAndFollowBinding::class.java, this)
    var type: String = ""

    override fun getLayoutId(): Int? {
        return R.layout.fragment_fans_and_follow
    }

    private lateinit var adapter: MiYouAdapter

    override fun init(view: View, savedInstanceState: Bundle?) {
        type = requireArguments().getString(TYPE, "")
        adapter = MiYouAdapter(type)

        initRecyclerView()
    }

    override fun observe() {
        // Scans the rows for the first one whose id, as a string, equals targetId and whose name
        // differs from the new one. It writes the new name into that bean and notifies the adapter
        // with the name payload, so only that row's name redraws. return@Observer stops the scan
        // after the first update, and an empty list or no match changes nothing.
        LiveBus.with("user_remarks_name",UserRemarksNameEvent::class.java).observe(this, Observer {
            val event = it as UserRemarksNameEvent
            val targetId = event.targetId
            val remarksName = event.remarksName
            val msgList = adapter.data
            if (msgList.isNotEmpty()){
                msgList.forEachIndexed { index, targetBean ->
                    LogServer.e("msgList --- targetId $targetId   index"+index+"  size"+msgList.size)
                    if (targetBean.id.toString() == targetId && targetBean.name != remarksName) {
                        targetBean.name = remarksName
                        adapter.notifyItemChanged(index, MiYouAdapter.PAYLOADS_REMARKS_NAME)
                        return@Observer
                    }
                }
            }
        })
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // On error this hides the loader, shows the message, passes null paging data to the
        // refresh layout and sets empty-state type 3.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            binding.srl.withNoMoreData(null)
            setEmptyDataType(adapter, 3)
        }
        vm?.liveDataUserFollow?.observe(this) {
            dismissLoadingDialog()
            val list = it.data
            // basePagingBean is saved before the list is applied, so the next load-more reads this
            // response's current_page. When refreshing, the rows are replaced; otherwise the new
            // page is appended.
            basePagingBean = it
            if (isRefresh()) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            binding.srl.withNoMoreData(it)
            setEmptyDataType(adapter, 1)
        }
        showLoadingDialog()
        api()
    }


    private val onRefreshLoadMoreListener: OnRefreshLoadMoreListener =
        object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                stateRefresh()
                api()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateLoadMore()
                // If current_page is 2, the next request is for page 3. Before any page has
                // arrived, the request is for page 1.
                val page: Int = if (basePagingBean == null) 0 else basePagingBean!!.current_page
                val nextPage = page + 1
                api(nextPage)
            }
        }


    private var basePagingBean: BasePagingBean<UserFansAndFollowListBean>? = null

    /**
     * Page 1 is the default, used by the first load and by refresh. Types other than MI_YOU_TYPE
     * make no request.
     */
    private fun api(page: Int = 1) {
        when (type) {
            MI_YOU_TYPE -> {
                vm?.closeFriendList(page)
            }
        }
    }

    /**
     * Stays null until initViewModel runs, and every call on it is skipped while it is null.
     */
    private var vm: FansAndFollowVM? = null

    override fun initViewModel() {
        vm = getFragmentViewModel(FansAndFollowVM::class.java)
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        // Types other than MI_YOU_TYPE keep these defaults, so the empty view gets no specific
        // icon or hint.
        var iconEmptyNoData = 0
        var emptyStr = ""
        when (type) {
            MI_YOU_TYPE -> {
                iconEmptyNoData = R.drawable.ic_empty_no_data_heart
                emptyStr = "你还没有密友哦～\n快去寻找喜欢的Ta去互动吧～"
            }
        }
        emptyView.setIcon(iconEmptyNoData).setHintContent(emptyStr)
        adapter.setEmptyView(emptyView)
        // The empty view is attached here but not shown yet.
        adapter.isUseEmpty = false
        // For MI_YOU_TYPE a tap opens a conversation with the tapped user. Any other type opens
        // that user's info page.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (StringUtils.equals(type, MI_YOU_TYPE)) {
                Router.startConversation(item.id.toString(),item.avatar?:"",item.name,1)
            } else {
                Router.startUserInfoPage(item.id, item.avatar, item.name)
            }
        }

    }

}
