/*
 * Shows one paged list of users: follows, fans or close friends ("miyou"), chosen by the type
 * string passed through newInstance. init reads that type, builds the adapter and sets up the
 * RecyclerView. observe subscribes to remark-name events and to the view model's error and list
 * LiveData, then shows a loading dialog and requests the first page. Pull-to-refresh and load-more
 * both go through api, which picks the view-model call by type. The last page received is kept in
 * basePagingBean so load-more can ask for the page after it.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentFansAndFollowBinding

class FansAndFollowFragment : MChatFragment() {

    private val binding: FragmentFansAndFollowBinding by FragmentViewBinding(
        FragmentFansAndFollowBinding::class.java,
        this
    )

    private var vm: FansAndFollowVM? = null

    /**
     * Empty until init reads it from the arguments. Any value other than the three constants makes
     * api send no request and leaves the empty view with icon 0 and an empty hint.
     */
    var type = ""

    private lateinit var adapter: FansAndFollowAdapter

    companion object {
        const val TYPE = "type"
        const val FOLLOW_TYPE = "follow"
        const val FANS_TYPE = "fans"
        const val MI_YOU_TYPE = "miyou"
        /**
         * The type is stored in the arguments Bundle so it is restored when the fragment is
         * recreated. init reads it back through requireArguments.
         */
        fun newInstance(type: String): FansAndFollowFragment {
            val args = Bundle()
            args.putString(TYPE, type)
            val fragment = FansAndFollowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_fans_and_follow

    override fun init(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments, so instances are
        // expected to come from newInstance.
        type = requireArguments().getString(TYPE, "")
        adapter = FansAndFollowAdapter(type)
        initRecyclerView()
    }

    override fun observe() {
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this, object : Observer<UserRemarksNameEvent> {
                override fun onChanged(t: UserRemarksNameEvent) {
                    // Remark changes arrive keyed by targetId as a string, so each item's id is
                    // converted with toString before comparing.
                    val targetId = t.targetId
                    val remarksName = t.remarksName
                    val data = adapter.data
                    if (data.isEmpty()) {
                        return
                    }
                    // Update the first matching item whose name differs from the new remark
                    for ((index, value) in data.withIndex()) {
                        LogServer.e("msgList --- targetId $targetId   index$index  size${data.size}")
                        if (value.id.toString() == targetId && value.name != remarksName) {
                            value.name = remarksName
                            // A non-null payload lets the adapter rebind only part of the row. The
                            // return stops at the first match, so any later items with the same id
                            // are left unchanged.
                            adapter.notifyItemChanged(index, 1)
                            return
                        }
                    }
                }
            })
        binding.srl.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        // vm is nullable, so if initViewModel has not run yet, both LiveData subscriptions are
        // silently skipped.
        vm?.errorLiveData?.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                dismissLoadingDialog()
                ToastUtils.showShort(t.errorMessage)
                // Passing null instead of a page ends the refresh or load-more state without any
                // paging data.
                withNoMoreData(binding.srl, null)
                setEmptyDataType(adapter, 3)
            }
        })
        vm?.liveDataUserFollow?.observe(this, object : Observer<BasePagingBean<UserFansAndFollowListBean>> {
                override fun onChanged(t: BasePagingBean<UserFansAndFollowListBean>) {
                    dismissLoadingDialog()
                    val data = t.data
                    // Kept so that onLoadMore can compute the next page number from current_page.
                    basePagingBean = t
                    // A refresh replaces the whole list, and a load-more appends to it. onRefresh
                    // and onLoadMore set this state through stateRefresh and stateLoadMore before
                    // they request.
                    if (isRefresh()) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    withNoMoreData(binding.srl, t)
                    setEmptyDataType(adapter, 1)
                }
            })

        showLoadingDialog()
        api()
    }

    private var basePagingBean: BasePagingBean<UserFansAndFollowListBean>? = null

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            stateRefresh()
            api()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            stateLoadMore()
            // Asks for the page after the last one received. For example, current_page 2 requests
            // page 3. Before any page has arrived, a null current_page gives 0 + 1, which requests
            // page 1.
            api((basePagingBean?.current_page?:0) + 1)
        }
    }

    /**
     * Defaults to page 1, which is used for the initial load and for pull-to-refresh.
     */
    private fun api(page:Int = 1) {
        when(type) {
            FOLLOW_TYPE -> vm?.followList(page)
            FANS_TYPE -> vm?.fansList(page)
            MI_YOU_TYPE -> vm?.closeFriendList(page)
        }
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(FansAndFollowVM::class.java)
    }

    private fun initRecyclerView(){
        binding.rcv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        var emptyIcon = 0
        var emptyContent:String = ""
        when(type) {
            FOLLOW_TYPE -> {
                emptyIcon = R.drawable.ic_empty_no_data_heart
                emptyContent = "你还没有关注哦～\n快去寻找喜欢的Ta去关注哦～"
            }
            FANS_TYPE -> {
                emptyIcon = R.drawable.ic_empty_no_data_person
                emptyContent = "你还没有粉丝哦～\n快去寻找喜欢的Ta去关注哦～"
            }
            MI_YOU_TYPE -> {
                emptyIcon = R.drawable.ic_empty_no_data_heart
                emptyContent = "你还没有密友哦～\n快去寻找喜欢的Ta去互动吧～"
            }
        }
        emptyView.setIcon(emptyIcon).setHintContent(emptyContent)
        adapter.setEmptyView(emptyView)
        // The empty view is attached here but not shown yet.
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener { _, _, position ->

            val item = adapter.getItem(position)
            // Close-friend rows open a chat instead of a profile. A null avatar is passed as an
            // empty string.
            if (StringUtils.equals(type,MI_YOU_TYPE)) {
                Router.startConversation(item.id.toString(), item.avatar?:"", item.name, 1)
                return@setOnItemClickListener
            }

            Router.startUserInfoPage(item.id,item.avatar,item.name)
        }
    }
}
