/*
 * Shows the activity_privacy_user_info layout as a static screen. init and onClick are empty, so
 * nothing is bound, loaded or clickable beyond what the layout itself declares.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import com.hi.dhl.binding.viewbind
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityPrivacyUserInfoBinding

class PrivacyUserInfoActivity : MChatActivity() {
    private val binding: ActivityPrivacyUserInfoBinding by viewbind()

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_user_info
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onClick() {
    }
}
