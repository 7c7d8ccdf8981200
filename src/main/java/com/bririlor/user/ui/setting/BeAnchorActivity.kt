/*
 * Guides the user toward becoming an anchor through two steps. Tapping the first card opens
 * profile editing and tapping the second opens the auth center.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityBeAnchorBinding

/**
 * 成为主播
 */
class BeAnchorActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityBeAnchorBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_be_anchor
    }

    /**
     * The screen only navigates, so no view model or observers are set up.
     */
    override fun initViewModel() {
    }

    override fun observe() {
    }

    override fun onClick() {
        // One shared handler serves both cards and branches on which view was clicked.
        arrayOf<View>(binding.cardStep1, binding.cardStep2).setNoRepeatClick {
            when (it) {
                binding.cardStep1 -> {
                    // Both cards reset AppManager's account refresh state before navigating, in
                    // the same order on each path.
                    AppManager.resetAccountRefresh()
                    Router.startUserInfoModify()
                }
                binding.cardStep2 -> {
                    AppManager.resetAccountRefresh()
                    Router.startAuthCenter()
                }
            }
        }
    }
}
