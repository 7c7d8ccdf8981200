/*
 * Shows a paged list of followed users in a pull-to-refresh and load-more list, and opens a user's
 * profile when a row is tapped. Requests go through IntimateVM.followList, and results come back
 * through its liveDataUserFollow and errorLiveData observers. Before each request, stateRefresh or
 * stateLoadMore is called. That sets what isRefresh reports, so the observer knows whether to
 * replace or append rows. basePagingBean keeps the last page received, which is used to work out
 * the next page number.
 */
package com.bririlor.user.im.intimate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentMsgIntimateBinding

class MsgIntimateFragment : MChatFragment() {
    private val binding: FragmentMsgIntimateBinding by FragmentViewBinding(FragmentMsgIntimateBinding::class.java, this)
    private var vm: IntimateVM? = null


    private val adapter = IntimateAdapter()
    /**
     * Last page received. A null value counts as page 0, so the first load-more asks for page 1.
     */
    private var basePagingBean: BasePagingBean<*>? = null


    override fun getLayoutId(): Int? {
        return R.layout.fragment_msg_intimate
    }

    override fun initViewModel() {
        vm = getActivityViewModel(IntimateVM::class.java)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun observe() {
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        // On error, loading ends with a null page, and empty type 3 is set instead of type 1.
        vm?.errorLiveData?.observe(this, object : Observer<ApiException> {
            override fun onChanged(it: ApiException) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
                withNoMoreData(binding.srl, null)
                setEmptyDataType(adapter, 3)
            }
        })
        vm?.liveDataUserFollow?.observe(this, object : Observer<BasePagingBean<UserFansAndFollowListBean>> {
            override fun onChanged(it: BasePagingBean<UserFansAndFollowListBean>) {
                dismissLoadingDialog()
                val data = it.data
                basePagingBean = it
                // True after stateRefresh, so a refresh scrolls to the top and replaces all rows,
                // while a load-more appends them.
                if (isRefresh()) {
                    binding.rcv.scrollToPosition(0)
                    adapter.setList(data as MutableList<UserFansAndFollowListBean>)
                } else {
                    adapter.addData(data as MutableList<UserFansAndFollowListBean>)
                }
                withNoMoreData(binding.srl, it)
                setEmptyDataType(adapter, 1)
            }
        })
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.setIcon(R.drawable.ic_empty_no_data_heart).setHintContent("你还没有亲密的Ta\n快去寻找喜欢的Ta去关注哦～")
        adapter.setEmptyView(emptyView)
        // Keeps the empty view off before any response. onVisible reads this flag with zero rows
        // as meaning nothing has loaded yet.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = adapter.getItem(i)
            Router.startUserInfoPage(item.id, item.avatar, item.name)
        }
    }

    private val onRefreshLoadMoreListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            vm?.followList()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // The next page is the last current_page plus one. For example, after page 2 arrived,
            // this requests page 3.
            vm?.followList(
                    (if (basePagingBean == null) 0 else
                            basePagingBean!!.current_page) + 1)
        }
    }

    /**
     * @param isShowDialog 是否显示加载弹窗
     */
    fun notifyRefresh(isShowDialog: Boolean = false) {
        // With the dialog, the data is fetched directly. Without it, autoRefresh fires onRefresh,
        // which fetches instead. Both paths mark refresh first.
        if (isShowDialog) {
            showLoadingDialog()
        }
        stateRefresh()
        if (isShowDialog) {
            vm?.followList()
        } else {
            binding.srl.autoRefresh()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Loads only the first time the fragment becomes visible with nothing shown, so a list
        // that was already fetched is not requested again.
        if (adapter.data.size == 0 && !adapter.isUseEmpty) {
            showLoadingDialog()
            vm?.followList()
        }
    }

    override fun onHidden() {
        super.onHidden()
    }
}
