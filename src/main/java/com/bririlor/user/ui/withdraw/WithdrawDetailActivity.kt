package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityWithdrawDetailBinding

/**
 * 提现明细, paged: flag true lists the invite withdrawals, false the bean withdrawals.
 */
class WithdrawDetailActivity : MChatActivity() {

    @JvmField
    var flag: Boolean = false

    private val binding by ActivityViewBinding(ActivityWithdrawDetailBinding::class.java, this)

    private var vm: WithdrawDetailVM? = null
    private var pagingBean: BasePagingBean<*>? = null
    private val adapter = WithdrawDetailAdapter()

    override fun getLayoutId(): Int = R.layout.activity_withdraw_detail

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter
        emptyView.setHintContent("暂无提现记录")
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                stateRefresh()
                vm?.withdrawDetailList(flag)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                stateLoadMore()
                vm?.withdrawDetailList(flag, (pagingBean?.current_page ?: 0) + 1)
            }
        })
    }

    override fun initViewModel() {
        vm = getActivityViewModel(WithdrawDetailVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            withNoMoreData(binding.srl, null)
            setEmptyDataType(adapter, 3)
        }
        vm?.liveDataWithdrawDetailList?.observe(this) {
            dismissLoadingDialog()
            pagingBean = it
            if (isRefresh()) adapter.setList(it.data) else adapter.addData(it.data)
            withNoMoreData(binding.srl, it)
            setEmptyDataType(adapter, 1)
        }
    }

    override fun loadData() {
        showLoadingDialog()
        vm?.withdrawDetailList(flag)
    }
}
