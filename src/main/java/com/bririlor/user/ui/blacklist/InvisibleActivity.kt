/*
 * Shows the users returned by listInvisible in a pull-to-refresh list. observe() attaches the
 * refresh listener, subscribes to VisibleVM's LiveData and makes the first request. After that,
 * refresh, load-more and the row's remove button make further requests. Page results either
 * replace or append adapter items, depending on isRefresh(). An emitted position removes that row.
 * basePagingBean holds the last page received, so load-more can ask for the next one.
 */
package com.bririlor.user.ui.blacklist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityBlackListBinding

class InvisibleActivity : MChatActivity() {

    private val binding: ActivityBlackListBinding by ActivityViewBinding(ActivityBlackListBinding::class.java, this)
    /**
     * Null until initViewModel runs. Every use goes through a safe call, so anything that runs
     * earlier is silently skipped.
     */
    private var vm: VisibleVM? = null
    private val adapter = VisibleAdapter()
    /**
     * Assigned by the page observer and read only by onLoadMore to compute the next page number.
     */
    private var basePagingBean: BasePagingBean<*>? = null

    override fun getLayoutId(): Int = R.layout.activity_black_list

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)!!.title().text = "对TA隐身"
        initRecyclerView()
    }

    override fun initViewModel() {
        vm = getActivityViewModel(VisibleVM::class.java)
    }

    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // Inside with(vm), this is the nullable VM, so the lifecycle owner must be named as
        // this@InvisibleActivity.
        with(vm){
            this?.errorLiveData?.observe(this@InvisibleActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
                // The error path sets empty type 3, while both success paths set type 1.
                binding.srl.withNoMoreData(null)
                adapter.setEmptyDataType(3)
            }
            this?.liveDataMyBlackListBean?.observe(this@InvisibleActivity) {
                dismissLoadingDialog()
                val data = it.data
                basePagingBean = it
                // A refresh replaces all rows, and a load-more appends, so rows from earlier pages
                // stay.
                if (isRefresh()) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                binding.srl.withNoMoreData(it)
                adapter.setEmptyDataType(1)
            }
            this?.liveDataInvisibleList?.observe(this@InvisibleActivity) {
                dismissLoadingDialog()
                // Removes the row at the emitted position locally, without reloading the list.
                adapter.removeAt(it)
                adapter.setEmptyDataType(1)
            }
            // Each of the three observers above dismisses this dialog.
            showLoadingDialog()
            // The initial load is issued only after all observers are attached.
            this?.listInvisible()
        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // A refresh calls listInvisible with no page, relying on its default.
            stateRefresh()
            vm?.listInvisible()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // The next page is current_page + 1. Before any page arrives it starts from 0 and asks
            // for page 1. For example, after page 2 has loaded, load-more requests page 3.
            var lastPage = basePagingBean?.current_page ?: 0
            lastPage++
            vm?.listInvisible(lastPage)
        }

    }

    override fun onClick() {
        // Child views must be registered here for the child-click listener below to receive their
        // clicks.
        adapter.addChildClickViewIds(R.id.item_civ_avatar, R.id.item_tv_remove)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.bririlor.user.R.id.item_civ_avatar -> {
                    with(adapter.getItem(position)) {
                        // A missing avatar or name is replaced with an empty string.
                        Router.startUserInfoPage(this.uid,this.avatar ?: "", this.name ?: "")
                    }
                }
                R.id.item_tv_remove -> {
                    val userMyBlackListBean = adapter.getItem(position)
                    showLoadingDialog()
                    // The uid is sent as a String, and the tapped position is passed along with
                    // it.
                    vm?.invisible(
                        userMyBlackListBean.uid.toString(),
                        position
                    )
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_person)
            .setHintContent("当前无隐身用户")

        adapter.setEmptyView(emptyView)
        // With isUseEmpty false, the empty view stays hidden at start, before any load has
        // answered.
        adapter.isUseEmpty = false
        // Tapping the row itself opens the same user page as tapping the avatar.
        adapter.setOnItemClickListener { _, _, position ->
            with(adapter.getItem(position)) {
                Router.startUserInfoPage(this.uid,this.avatar, this.name)
            }
        }
    }


}
