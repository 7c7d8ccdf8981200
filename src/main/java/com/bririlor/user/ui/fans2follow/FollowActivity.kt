/*
 * Shows the current user's follow list by hosting a FansAndFollowFragment created with "follow",
 * under the str_my_follow title.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import androidx.fragment.app.commit
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFfCommonBinding

class FollowActivity : MChatActivity() {
    override fun getLayoutId() = R.layout.activity_ff_common
    private val binding: ActivityFfCommonBinding by ActivityViewBinding(ActivityFfCommonBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {

        titleBar(binding)?.setTitle(getString(R.string.str_my_follow))

        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(binding.fcv.id, FansAndFollowFragment.newInstance("follow"))
        }
    }
}
