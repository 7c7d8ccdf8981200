package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.initCommonTypeMagicIndicator
import com.bririlor.common.ext.initFragment
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFansAndFollowBinding

/**
 * 关注/粉丝/密友 in one page with tabs.
 */
class FansAndFollowActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityFansAndFollowBinding::class.java, this)

    private val tabs = mutableListOf("关注", "粉丝", "密友")

    override fun getLayoutId(): Int = R.layout.activity_fans_and_follow

    override fun init(savedInstanceState: Bundle?) {
        val fragments = listOf(
            FansAndFollowFragment.newInstance("follow"),
            FansAndFollowFragment.newInstance("fans"),
            MiYouFragment.newInstance("miyou")
        )
        binding.vp2.initFragment(this, fragments).offscreenPageLimit = fragments.size
        binding.vp2.initCommonTypeMagicIndicator(this, binding.magicIndicator, tabs)
    }

    override fun onClick() {
        setNoRepeatClick(binding.ivBack) { finish() }
    }
}
