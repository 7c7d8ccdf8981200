package com.bririlor.service.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ServiceActivityFullVideoBinding
import com.bririlor.service.utils.ImageLoader

/**
 * 全屏视频播放：url 为视频地址（本地文件或网络地址）；cover 为空时封面取 url 的第一帧，否则取 cover 的第一帧
 */
class FullVideoActivity : MChatActivity() {
    @JvmField
    var url: String = ""

    @JvmField
    var cover: String = ""

    private val binding by ActivityViewBinding(ServiceActivityFullVideoBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.service_activity_full_video
    }

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        val player = binding.gsyPlayer
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.loadVideoFirstFrame(imageView, if (cover.isEmpty()) url else cover)
        player.thumbImageView = imageView
        player.backButton?.visibility = View.GONE
        player.isLooping = true
        player.setUp(url, true, null)
        player.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        binding.gsyPlayer.onVideoResume(false)
    }

    override fun onPause() {
        super.onPause()
        binding.gsyPlayer.onVideoPause()
    }

    override fun onDestroy() {
        binding.gsyPlayer.release()
        super.onDestroy()
    }
}
