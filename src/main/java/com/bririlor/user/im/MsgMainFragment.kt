/*
 * Hosts the message screen: a ViewPager2 with one tab, whose first page is MsgListFragment, plus a
 * "more" button and a fans-and-follow button. Every action on the list, from clicks, from the
 * bottom dialog or from outside callers, goes through childFmFindFragmentByTag(0) and a safe cast.
 * When that page does not exist yet or is of another type, the action is skipped silently. Public
 * entry points other than setMsgUserBtnUnreadCount return early when the fragment is not added,
 * because they touch the binding or the child fragments.
 */
package com.bririlor.user.im

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.Router
import com.bririlor.service.base.MChatFragment
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.ui.dialog.SimpleBottomListDialog
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentMsgMainBinding
import com.bririlor.user.im.list.MsgListFragment

class MsgMainFragment : MChatFragment() {
    private val binding by FragmentViewBinding(FragmentMsgMainBinding::class.java, this)
    /**
     * The size of this list sets the page count, so adding a title adds a page.
     */
    val tabTitle = mutableListOf<String>().apply {
        add("消息")
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.vp2.adapter = object : FragmentStateAdapter(this@MsgMainFragment) {
            override fun getItemCount(): Int = tabTitle.size
            // Only position 0 has real content; any position added later gets an empty Fragment
            // until a case is written for it.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MsgListFragment()
                else -> Fragment()
            }
        }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 shows the more button, and no branch here hides it on other pages.
                if (position == 0)
                {
                    binding.tvMore.setVisible(true)
                }
            }
        })
        // Builds the indicator tabs from tabTitle first, then links the indicator to page changes.
        binding.vp2.setTabNavigator(binding.vp2.context, tabTitle, binding.magicIndicator)
        binding.vp2.bindViewPager2(binding.magicIndicator)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_msg_main
    }

    override fun observe() {

    }

    override fun onClick() {
        arrayOf(binding.tvMore, binding.ivMsgUser).setNoRepeatClick {
            when (it) {
                binding.ivMsgUser -> {
                    Router.startFansAndFollow()
                    // Opens the fans-and-follow screen, then lets the list page react through
                    // reviewUserMsg if it is loaded.
                    val fragment = childFmFindFragmentByTag(0)
                        ?.takeIf { fragment -> fragment is MsgListFragment } as? MsgListFragment
                    fragment?.reviewUserMsg()
                }
                binding.tvMore -> {
                    more()
                }
            }
        }
    }

    fun notifyRefresh(){
        if (false == isAdded) return
        // Refreshes only while the list page is showing; on any other page the call does nothing.
        if (binding.vp2.currentItem == 0)
        {
            val fragment = childFmFindFragmentByTag(0)
                ?.takeIf { fragment -> fragment is MsgListFragment } as? MsgListFragment
            fragment?.notifyRefresh(true)
        }
    }

    /**
     * Passes the database-ready signal on to the list page, whichever page is showing.
     */
    fun onDatabaseOpened() {
        if (false == isAdded) return
        val fragment = childFmFindFragmentByTag(0)
            ?.takeIf { fragment -> fragment is MsgListFragment } as? MsgListFragment
        fragment?.onDatabaseOpened()
    }

    fun setMsgUserBtnVisible() {
        if (false == isAdded) return
        // Passes true to setGone on the button, whatever the method's name suggests.
        binding.ivMsgUser.setGone(true)
    }

    fun setMsgUserBtnUnreadCount(count: Int) {
        val icon =
            if (count > 0) R.drawable.icon_msg_user_icon_unread else R.drawable.icon_msg_user_icon
        binding.ivMsgUser.setImageResource(icon)
    }

    override fun onVisible() {
        super.onVisible()
        // Set again each time the fragment becomes visible, so it wins over a setting left by
        // another screen.
        statusBarDarkFont(true)
    }

    private fun more() {
        // Options are matched by tag, not by position: "1" marks all conversations read and "2"
        // clears the conversation list.
        val dialog = SimpleBottomListDialog(mContext)
        dialog.setListData(
            mutableListOf(
                SimpleBottomListBean("全部已读", "1"),
                SimpleBottomListBean("清空消息列表", "2")
            )
        )
        dialog.setListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position)
                ?.takeIf { item -> item is SimpleBottomListBean } as? SimpleBottomListBean
            item?.let {
                // The dialog closes only for a known tag; a tap on any other item leaves it open.
                when (it.tag) {
                    "1" -> {
                        val fragment = childFmFindFragmentByTag(0)
                            ?.takeIf { fragment -> fragment is MsgListFragment } as? MsgListFragment
                        fragment?.deleteAllUnread()
                        dialog.dismiss()
                    }
                    "2" -> {
                        val fragment = childFmFindFragmentByTag(0)
                            ?.takeIf { fragment -> fragment is MsgListFragment } as? MsgListFragment
                        fragment?.deleteAllConversation()
                        dialog.dismiss()
                    }
                }
            }
        }
        dialog.show()
    }
}
