package com.bririlor.user.dynamic

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityPreviewVideoDynamicBinding

/**
 * Hosts PreviewVideoDynamicFragment for the route's "dynamicId", which the fragment reads as
 * its "dynamic_id" argument.
 */
class PreviewVideoDynamicActivity : MChatActivity() {

    @JvmField
    var dynamicId: String = ""

    private val binding by ActivityViewBinding(ActivityPreviewVideoDynamicBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_preview_video_dynamic

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, PreviewVideoDynamicFragment.newInstance(dynamicId))
                .commit()
        }
    }
}
