package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFfCommonBinding

class FansActivity: MChatActivity() {
    private val binding: ActivityFfCommonBinding by ActivityViewBinding(ActivityFfCommonBinding::class.java, this)
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle(getString(R.string.str_my_fans))
        // The "fans" argument is the list type handed to the fragment, which is added into the fcv
        // container on first creation only; a restored activity keeps its restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().also {
                it.add(binding.fcv.id, FansAndFollowFragment.newInstance("fans"))
            }.commit()
        }
    }

    override fun getLayoutId() = R.layout.activity_ff_common
}
