package com.bririlor.user.ui.userinfo

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityUserDynamicBinding

/**
 * A user's posts: hosts DynamicFragment for userId.
 */
class UserDynamicActivity : MChatActivity() {

    @JvmField
    var userId: Long = 0

    private val binding by ActivityViewBinding(ActivityUserDynamicBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_user_dynamic

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle(if (userId == AppManager.uid) "我的动态" else "TA的动态")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_home, DynamicFragment().setUserId(userId))
                .commit()
        }
    }
}
