/*
 * Shows the user's fans as a paged RecyclerView with pull-to-refresh and load-more. Swipes and the
 * first visible moment call the ViewModel's fansList. The returned page arrives on
 * liveDataUserFollow and either replaces or extends the adapter list. Its bean is kept so the next
 * load-more knows which page to ask for.
 */
package com.bririlor.user.im.contacts

import android.os.Bundle
import android.view.View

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
import com.bririlor.user.databinding.FragmentMyFansBinding

class MyFansFragment : MChatFragment() {

    private val binding: FragmentMyFansBinding by FragmentViewBinding(FragmentMyFansBinding::class.java, this)

    /**
     * Assigned in initViewModel; observe and onVisible read it, so they must run after that.
     */
    private lateinit var vm: MyFansVM

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_fans

    override fun initViewModel() {
        vm = getActivityViewModel(MyFansVM::class.java)
    }

    override fun observe() {

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        // On failure the loading dialog is closed and the error text toasted before the refresh
        // layout and empty state are updated.
        vm.errorLiveData.observeKtNoNull {
            dismissLoadingDialog()
            ToastUtils.showShort(errorMessage)
            withNoMoreData(binding.srl, null)
            setEmptyDataType(adapter, 3)
        }
        vm.liveDataUserFollow.observeKtNoNull {
            dismissLoadingDialog()
            val data = this.data
            // Kept so onLoadMore can ask for the page after this one.
            basePagingBean = this
            // A refresh replaces the list; a load-more appends this page to it.
            if (isRefresh()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            withNoMoreData(binding.srl, this)
            setEmptyDataType(adapter, 1)
        }
    }


    private var basePagingBean: BasePagingBean<*>? = null


    /**刷新监听*/
    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        //下拉刷新
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm.fansList()
        }

        //上拉加载
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // With no page loaded yet this asks for page 1; after current_page 2 arrives it asks
            // for page 3.
            val page = (basePagingBean?.current_page ?: 0)
            vm.fansList(page + 1)
        }
    }

    private val adapter = ContactsFansAdapter()

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_heart)
            .setHintContent("你还没有亲密的Ta\n快去寻找喜欢的Ta去关注哦～")
        adapter.setEmptyView(emptyView)
        // Left off so the empty hint stays hidden before the first request; onVisible also reads
        // this flag.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            //前往个人页
            Router.startUserInfoPage(item.id, item.avatar,item.name)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Fetches the first page only while the list is empty and the empty view is still off.
        if (adapter.data.size == 0 && !adapter.isUseEmpty) {
            vm.fansList()
        }
    }
}
