/*
 * Screen showing the user's bill records in a pull-to-refresh, load-more list. Pull-to-refresh,
 * load-more and the first load all call BillVM.bill, each passing the page it wants. One LiveData
 * observer receives every page. It either replaces or extends the adapter's data, depending on
 * whether the current request is a refresh. The last page received is kept so load-more can ask
 * for the next page number.
 */
package com.bririlor.user.ui.bill

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityBillBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class BillActivity : MChatActivity() {
    override fun getLayoutId() = R.layout.activity_bill
    private val binding by ActivityViewBinding(ActivityBillBinding::class.java, this)
    private var vm: BillVM? = null
    /**
     * Holds the most recent page response; null until the first page arrives.
     */
    private var basePagingBean: BasePagingBean<*>? = null
    private val adapter = BillAdapter()
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getActivityViewModel(BillVM::class.java)
    }

    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            // Passing null marks the list as finished on failure, so a failed load stops further
            // load-more attempts.
            binding.srl.withNoMoreData(null)
            setEmptyDataType(adapter, 3)
        }
        vm?.liveDataBillList?.observe(this) {
            dismissLoadingDialog()
            val data = it.data
            basePagingBean = it
            // isRefresh reflects the state that stateRefresh or stateLoadMore set before the
            // request, so a refresh replaces the rows and a load-more appends them.
            if (isRefresh()) {
                adapter.setList(data)
            } else {
                adapter.addData(data)
            }
            binding.srl.withNoMoreData(it)
            setEmptyDataType(adapter, 1)
        }
        // The first request is sent only after both observers are registered, so its result and
        // errors reach the loading dialog and the list.
        showLoadingDialog()
        vm?.bill()
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_note).setHintContent("暂无账单数据")
        adapter.setEmptyView(emptyView)
        // With isUseEmpty false the empty view stays hidden, so an empty list shows nothing until
        // that flag changes.
        adapter.isUseEmpty = false
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.bill()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Requests the page after the last one received: current_page 3 asks for page 4; with
            // no page loaded yet, 0 + 1 asks for page 1.
            vm?.bill((basePagingBean?.current_page ?: 0) + 1)
        }
    }
}
