package com.bririlor.user.ui.visitor

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityVisitorBinding

/**
 * 访客: hosts VisitorFragment under the title the caller passes.
 */
class VisitorActivity : MChatActivity() {

    @JvmField
    var title: String = ""

    private val binding by ActivityViewBinding(ActivityVisitorBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_visitor

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setTitle(title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, VisitorFragment()).commit()
        }
    }
}
