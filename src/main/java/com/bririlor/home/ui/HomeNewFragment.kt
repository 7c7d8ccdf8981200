/*
 * Shows the home screen as a three-page pager of HomeChildFragment pages, with a tab strip above
 * it and a search button. viewBinding must run before init, onClick, onVisible and onHidden, which
 * use binding, and initViewModel must run before observe, which reads avVm. Errors from the view
 * models close the loading dialog and show a toast, and each call request result from avVm is
 * passed to Router. When the fragment is shown or hidden, it looks up each page by index to start
 * or stop its banner.
 */
package com.bririlor.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.home.databinding.FragmentHomeBinding
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.service.vm.TvWallVm

class HomeNewFragment : MChatBindingFragment() {
    /**
     * Set only in viewBinding; onVisible and onHidden check isInitialized so they do nothing
     * before a view exists.
     */
    private lateinit var binding: FragmentHomeBinding
    lateinit var avVm: AvVm
    private var tvWallVm: TvWallVm? = null

    private var vm: HomeCommonVM ? = null

    /**
     * Its size sets the page count, and its order must match the positions handled in
     * createFragment.
     */
    val tabTitle = mutableListOf(
        "推荐",
        "新人",
        "聊过"
    )

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Pages belong to this fragment, so the pager recreates them through this fragment's child
        // fragments.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitle.size
            }

            // Position 0 gets "1", 1 gets "4", and 2 gets "3"; any position not listed falls back
            // to "1".
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        HomeChildFragment.newInstance("1")
                    }
                    1 -> {
                        HomeChildFragment.newInstance("4")
                    }
                    2 -> {
                        HomeChildFragment.newInstance("3")
                    }
                    3 -> {
                        HomeChildFragment.newInstance("9")
                    }

                    else -> {
                        HomeChildFragment.newInstance("1")
                    }
                }
            }

        }
        initMagicIndicator()
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun initViewModel() {
        avVm = getFragmentViewModel(AvVm::class.java)
        vm = getFragmentViewModel(HomeCommonVM::class.java)
    }

    override fun observe() {
        tvWallVm?.let { vm ->
            vm.errorLiveData.observe(this) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }
        }

        avVm.errorLiveData.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        // Results of realtimeAsk arrive here.
        avVm.liveDataAsk.observe(this) { it ->
            Router.startCallByCheckType(it)
        }
    }

    override fun onClick() {
        // The handler checks that the clicked view is the search icon before opening user search.
        setNoRepeatClick(binding.ivSearch) {
            if (it == binding.ivSearch) {
                Router.startSearchUser()
            }
        }
    }

    /**
     * Sends targetId with the fixed values "HOME_LIST" and "1"; the answer comes back through
     * liveDataAsk.
     */
    fun realtimeAsk(targetId: String) {
        avVm.realtimeAsk(
            "HOME_LIST",
            targetId,
            "1"
        )
    }

    override fun onVisible() {
        super.onVisible()
        statusBarDarkFont(true)

        if (::binding.isInitialized) {
            // With the three titles, indexes 0 to 2 are tried; with no adapter the count is 0 and
            // nothing runs.
            val count = binding.vp2.adapter?.itemCount ?: 0
            if (count > 0) {
                for (i in 0 until count) {
                    // A missing page or one of another type becomes null here and is skipped.
                    val f = childFmFindFragmentByTag(i) as? HomeChildFragment
                    f?.startBanner()
                }
            }
        }
    }

    override fun onHidden() {
        super.onHidden()

        if (::binding.isInitialized) {
            // Mirrors onVisible, stopping each page's banner instead of starting it.
            val count = binding.vp2.adapter?.itemCount ?: 0
            if (count > 0) {
                for (i in 0 until count) {
                    val f = childFmFindFragmentByTag(i) as? HomeChildFragment
                    f?.stopBanner()
                }
            }
        }
    }

    /**
     * 初始化 MagicIndicator
     */
    private fun initMagicIndicator() {
        // One tab per entry in tabTitle, matching the pager's page count.
        binding.vp2.setTabNavigator(
            binding.vp2.context,
            tabTitle,
            binding.magicIndicator
        )

        binding.vp2.bindViewPager2(binding.magicIndicator)
    }


}
