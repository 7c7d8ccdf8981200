/*
 * Shows the layout activity_real_sfz_auth_state and sets up its title bar from the view binding.
 * Tapping tvClose finishes the activity.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityRealSfzAuthStateBinding

class RealSfzAuthStateActivity : AbsGenderLoginActivity() {

    private val binding: ActivityRealSfzAuthStateBinding by ActivityViewBinding(ActivityRealSfzAuthStateBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun getLayoutId() = R.layout.activity_real_sfz_auth_state

    override fun onClick() {
        // The when matches the clicked view, so a new clickable view needs both an entry in this
        // array and a branch below.
        arrayOf<View>(binding.tvClose).setNoRepeatClick {
            when (it) {
                binding.tvClose -> {
                    finish()
                }
            }
        }
    }
}
