/*
 * Hosts two tabs in a ViewPager2: the chat history list and the fans list. init sets the title bar
 * and fills the pager with the fragments. It then builds tab titles on the magic indicator and
 * binds pager and indicator, so that swiping and tapping a tab stay in step.
 */
package com.bririlor.user.im.contacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.bindViewPager2
import com.bririlor.common.ext.initFragment
import com.bririlor.common.ext.setTabNavigator
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityContactsBinding

class ContactsActivity : MChatActivity() {
    private val binding: ActivityContactsBinding by ActivityViewBinding(ActivityContactsBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.vp2.initFragment(this,fragments)
        binding.vp2.setTabNavigator(
            this,
            tabTitle,
            binding.magicIndicator,
            false,
            1.0f,
            16
        )
        binding.vp2.bindViewPager2(binding.magicIndicator)
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_contacts
    }

    /**
     * These properties are set when the activity is constructed, so they are ready when init runs
     * even though they are declared below it.
     */
    private val chatHistoryListFragment = ChatHistoryListFragment()
    private val myFansFragment = MyFansFragment()
    /**
     * fragments and tabTitle are matched by index, so the first title belongs to the chat history
     * fragment and the second to the fans fragment; the two lists must keep the same order and
     * size.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(chatHistoryListFragment, myFansFragment)
    private val tabTitle: MutableList<String> = mutableListOf("聊过的人", "粉丝")

}
