/*
 * Hosts the dynamics area as swipeable tabs in a ViewPager2 tied to a tab indicator, plus a
 * floating publish button that fans out two shortcut buttons. The tab list is fixed in init before
 * the adapter reads it, and the adapter's positions line up with the tag lookups in notifyRefresh,
 * so both places must change together. Tab clicks from outside arrive through notifyRefresh, which
 * forwards only to the child page on screen. The fan-out state lives only in view properties and
 * is opened and closed by showIssue and dismissIssue, with onHidden collapsing it whenever the
 * page leaves view.
 */
package com.bririlor.user.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.databinding.FragmentDynamicMainFragmentBinding
import com.bririlor.user.dynamic.follow.FollowDynamicFragment
import com.bririlor.user.dynamic.new_.NewDynamicFragment
import com.bririlor.user.smallvideo.recommend.VideoRecommendFragment

/**
 * @Description: 动态主页
 */
class DynamicMainFragment : MChatBindingFragment() {

    private lateinit var binding: FragmentDynamicMainFragmentBinding

    /**
     * Starts with two titles; its size is the adapter's item count, so it also decides how many
     * child pages exist.
     */
    val tabTitle = mutableListOf("最新", "关注")

    private val duration = 200L

    /**
     * Offset for the fanned-out buttons: 72dp and 17dp up and to the left, converted to pixels
     * once when the fragment is created.
     */
    private val translationX = -72.dp2px.toFloat()
    private val translationY = -17.dp2px.toFloat()
    private val rotation = 45f

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Must run before the adapter is set: non-anchor users get three tabs, anchors get two, so
        // position 2 exists only for non-anchors.
        if (!AppManager.isAnchor()) {
            tabTitle.add("视频")
        }
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitle.size
            }

            // Positions map 0 to latest, 1 to follow and 2 to video; the else branch falls back to
            // the latest page.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        NewDynamicFragment()
                    }
                    1 -> {
                        FollowDynamicFragment()
                    }
                    2 -> {
                        VideoRecommendFragment()
                    }
                    else -> {
                        NewDynamicFragment()
                    }
                }
            }
        }
        binding.vp2.setTabNavigator(mContext, tabTitle, binding.magicIndicator)
        binding.vp2.bindViewPager2(binding.magicIndicator)
    }

    /**
     * Refreshes only the visible child and does nothing before the fragment is attached; each
     * lookup is type-checked, so a page that has not been created yet is skipped.
     */
    fun notifyRefresh(isShowDialog: Boolean = false) {
        if (!isAdded) return
        when (binding.vp2.currentItem) {
            0 -> {
                val fragment = childFmFindFragmentByTag(0)
                if (fragment is NewDynamicFragment) {
                    fragment.notifyRefresh(isShowDialog)
                }
            }
            1 -> {
                val fragment = childFmFindFragmentByTag(1)
                if (fragment is FollowDynamicFragment) {
                    fragment.notifyRefresh(isShowDialog)
                }
            }
            2 -> {
                val fragment = childFmFindFragmentByTag(2)
                if (fragment is VideoRecommendFragment) {
                    fragment.notifyRefresh(isShowDialog)
                }
            }
            else -> {}
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, b: Boolean): View {
        binding = FragmentDynamicMainFragmentBinding.inflate(inflater,container, b)
        return binding.root
    }

    override fun onClick() {
        setNoRepeatClick(binding.tivIssueDynamic,binding.ivIssue,binding.ivIssueDynamic,binding.ivIssueVideo,binding.vMask) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络异常，请检查网络连接")
                return@setNoRepeatClick
            }
            // A scaleX of exactly 0 counts as collapsed; any other value, including one partway
            // through an animation, makes the tap collapse the menu.
            if (it == binding.ivIssue) {
                if (binding.ivIssueDynamic.scaleX == 0f) {
                    showIssue()
                } else
                    dismissIssue()
            } else if (it == binding.ivIssueDynamic || it == binding.tivIssueDynamic) {
                Router.startDynamicIssue()
            } else if (it == binding.ivIssueVideo) {
                // Collapses first so the menu is closed when the user comes back; the dynamic
                // shortcut does not.
                dismissIssue()
                Router.startVideoIssue()
            } else if (it == binding.vMask) {
                dismissIssue()
            }
        }
    }

    private fun showIssue() {
        binding.vMask.setVisible(true)
        // The dynamic button moves 72dp left and 17dp up, while the video button uses the swapped
        // pair, moving 17dp left and 72dp up, and the main button turns 45 degrees.
        ViewCompat.animate(binding.ivIssueDynamic).scaleX(1f).scaleY(1f).translationX(translationX)
            .translationY(translationY).setDuration(duration).start()
        ViewCompat.animate(binding.ivIssueVideo).scaleX(1f).scaleY(1f).translationX(translationY)
            .translationY(translationX).setDuration(duration).start()
        ViewCompat.animate(binding.ivIssue).rotation(rotation).setDuration(duration).start()
    }

    private fun dismissIssue() {
        // Returns both shortcuts to scale 0 at their origin, which is the state the publish-button
        // check treats as closed.
        binding.vMask.setVisible(false)
        ViewCompat.animate(binding.ivIssueDynamic).scaleX(0f).scaleY(0f).translationX(0f)
            .translationY(0f).setDuration(duration).start()
        ViewCompat.animate(binding.ivIssueVideo).scaleX(0f).scaleY(0f).translationX(0f)
            .translationY(-0f).setDuration(duration).start()
        ViewCompat.animate(binding.ivIssue).rotation(0f).setDuration(duration).start()
    }

    override fun onVisible() {
        super.onVisible()
        MobclickAgent.onPageStart("dynamic_tab")
        statusBarDarkFont(true)
    }

    override fun onHidden() {
        super.onHidden()
        MobclickAgent.onPageEnd("dynamic_tab")
        // Closes any open fan-out so it is not left expanded when the page is shown again.
        dismissIssue()
    }
}
