package com.bririlor.service.ui.image

import android.net.Uri
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ActivityFullScreenImageBinding
import com.bririlor.service.utils.ImageLoader

/**
 * 全屏预览图片：isUrl 为 true 时显示 url（网络地址），否则显示 uri（本地图片）
 */
class FullScreenImageActivity : MChatActivity() {
    @JvmField
    var isUrl: Boolean = false

    @JvmField
    var uri: Uri? = null

    @JvmField
    var url: String? = ""

    private val binding by ActivityViewBinding(ActivityFullScreenImageBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_full_screen_image
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        ImageLoader.loadImage(binding.iv, if (isUrl) url else uri)
    }
}
