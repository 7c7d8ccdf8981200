/*
 * Screen that hosts MiYouFragment, created with the argument "miyou", in the shared
 * activity_ff_common layout. Its title bar shows str_my_miyou.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFfCommonBinding
import com.bririlor.user.ui.fans2follow.MiYouFragment

class MiYouActivity : MChatActivity() {

    private val binding: ActivityFfCommonBinding by ActivityViewBinding(ActivityFfCommonBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle(getString(R.string.str_my_miyou))
        // Adding only when savedInstanceState is null stops a recreated activity from stacking a
        // second fragment on top of the one the FragmentManager restores.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.fcv.id, MiYouFragment.newInstance("miyou"))
        }.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ff_common
    }
}
