/*
 * Shows a vertical list of users, with pull-to-refresh, load-more and an empty-state view, for the
 * chat history tab. The base class hooks prepare the screen: init sets up the list, initViewModel
 * fetches the view model, and observe wires the refresh listener and the error observer. An error
 * from the view model closes the loading dialog, shows a toast, ends paging and switches the empty
 * state. The empty view stays off until the fragment is first visible with no rows, and tapping a
 * row opens that user's profile page.
 */
package com.bririlor.user.im.contacts

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentChatHistoryListBinding

class ChatHistoryListFragment : MChatFragment() {

    private val binding: FragmentChatHistoryListBinding by FragmentViewBinding(FragmentChatHistoryListBinding::class.java, this)
    private lateinit var vm: ChatHistoryListVM
    private val adapter: ContactsFansAdapter =  ContactsFansAdapter()
    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_history_list
    }

    override fun initViewModel() {
        // observe reads vm.errorLiveData, so this lateinit field must be set before observe runs,
        // or Kotlin throws on access.
        vm = getActivityViewModel(ChatHistoryListVM::class.java)
    }

    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        vm.errorLiveData.observe(this, Observer {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            // Passing null here marks the refresh layout as having no more data, so load-more
            // stops triggering after any error.
            withNoMoreData(binding.srl, null)
            setEmptyDataType(adapter, 3)
        })
    }

    private val onRefreshLoadMoreListener: OnRefreshLoadMoreListener = object :
        OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // The next page is the stored current page plus one: a null bean or page counts as 0,
            // giving page 1, and current_page 2 gives 3.
            val page: Int = (basePagingBean?.current_page ?: 0) + 1
        }
    }

    override fun onVisible() {
        super.onVisible()
        // initRecyclerView turns isUseEmpty off, and only this branch turns it back on, and only
        // when the adapter holds zero rows, so the empty view cannot show before the first visit.
        if (adapter.data.size == 0){
            adapter.isUseEmpty = true
        }
    }

    private fun initRecyclerView(){
        binding.rcv.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_chat)
            .setHintContent("你还没有与喜欢的Ta聊天\n快去寻找喜欢的Ta吧")
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        // position indexes the adapter's own data list, so the profile opened uses the id, avatar
        // and name of the row that was tapped.
        adapter.setOnItemClickListener { _, _,  position ->
            val userInfo = adapter.getItem(position)
            Router.startUserInfoPage(
                userInfo.id,
                userInfo.avatar,
                userInfo.name
            )
        }
    }

    /**
     * Stays null until paging data is stored; onLoadMore falls back to page 1 in that case.
     */
    private var basePagingBean: BasePagingBean<*>? = null

}
