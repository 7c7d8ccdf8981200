/*
 * Hosts the privacy manager screen. Its only behaviour is sending a tap on the rltUserInfo row to
 * the privacy user info screen through Router.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityPrivacyManagerBinding

class PrivacyManagerActivity : MChatActivity() {
    private val binding: ActivityPrivacyManagerBinding by viewbind()


    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_manager
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun onClick() {
        setNoRepeatClick(binding.rltUserInfo) {
            // The callback receives the tapped view, so this check confirms it is the row before
            // navigating.
            if (it == binding.rltUserInfo) {
                Router.startPrivacyUserInfo()
            }
        }
    }
}
