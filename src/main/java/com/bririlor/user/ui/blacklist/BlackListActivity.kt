/*
 * Shows the user's blocked users in a paged, pull-to-refresh list and lets them unblock entries.
 * The view model is obtained in initViewModel, and observe wires the refresh layout and three
 * LiveData streams before starting the first load, so the observers exist before any result
 * arrives. Page results either replace or extend the adapter's data, and unblock results remove
 * the row at the position echoed back. Errors close the loading dialog and set the list's end
 * state. basePagingBean keeps the last page received, and load-more derives the next page number
 * from it.
 */
package com.bririlor.user.ui.blacklist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityBlackListBinding

class BlackListActivity : MChatActivity() {

    private val binding: ActivityBlackListBinding by viewbind()

    override fun getLayoutId() = R.layout.activity_black_list

    private var vm: BlackListVM? = null
    /**
     * Last page result, read only by onLoadMore; it stays null until the first page succeeds.
     */
    private var basePagingBean: BasePagingBean<*>? = null
    private val adapter = BlackListAdapter()

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getActivityViewModel(BlackListVM::class.java)
    }

    override fun observe() {

        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        vm?.apply {

            errorLiveData.observe(this@BlackListActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)

                // Error path passes null instead of a page to withNoMoreData and uses empty-data
                // type 3, where both success paths use 1.
                binding.srl.withNoMoreData(null)
                adapter.setEmptyDataType(3)
            }

            liveDataMyBlackListBean.observe(this@BlackListActivity) {
                dismissLoadingDialog()
                val newData = it.data
                basePagingBean = it
                // A refresh replaces the whole list; any other load appends the new page to the
                // rows already shown.
                if (isRefresh()) adapter.setList(newData)
                else adapter.addData(newData)

                binding.srl.withNoMoreData(it)
                adapter.setEmptyDataType(1)
            }


            liveDataMyUnBlackPosition.observe(this@BlackListActivity) {
                dismissLoadingDialog()
                // The view model echoes back the position captured at click time, so this removes
                // the same row that was tapped.
                adapter.removeAt(it)
                adapter.setEmptyDataType(1)
            }
        }

        showLoadingDialog()
        // Initial load uses blackList's default page argument, the same call onRefresh makes.
        vm?.blackList()
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.blackList()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Example: after current_page 2 this requests page 3; before any page has succeeded it
            // falls back to 0 and requests page 1.
            val nextPage = (basePagingBean?.current_page ?: 0) + 1
            vm?.blackList(nextPage)
        }
    }

    override fun onClick() {
        adapter.addChildClickViewIds(R.id.item_civ_avatar, R.id.item_tv_remove)
        // Avatar taps open the profile, and remove taps show the loading dialog until
        // liveDataMyUnBlackPosition reports back.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_civ_avatar -> {
                    val item = adapter.getItem(position)
                    Router.startUserInfoPage(item.id, item.avatar ?: "", item.name ?: "")
                }
                R.id.item_tv_remove -> {
                    val item = adapter.getItem(position)
                    showLoadingDialog()
                    vm?.userUnBlock(item.id.toString(), position)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView
                .setIcon(R.drawable.ic_empty_no_data_person)
                .setHintContent("当前无黑名单用户")

        adapter.setEmptyView(emptyView)
        // Keeps the empty view from showing over the list before any data has loaded.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            Router.startUserInfoPage(item.id, item.avatar, item.name)
        }
    }
}
