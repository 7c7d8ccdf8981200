/*
 * Camera preview screen for adjusting beauty settings. It reuses AbsVideoBaseActivity's local
 * capture but has no remote view, an empty joinChannel, and empty call callbacks. init adds the
 * TiPanelLayout beauty panel, sets the title bar, then sets up and starts capture directly.
 * Tapping ivBeauty opens the beauty view inside llBeautyLayout.
 */
package com.bririlor.live.ui.onetoone

import android.graphics.Bitmap
import android.os.Bundle
import android.view.TextureView
import android.widget.FrameLayout
import cn.tillusory.sdk.TiSDKManager
import cn.tillusory.tiui.TiPanelLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityBeautyPreviewBinding
import com.bririlor.service.model.im.MessageCallInviteBean
import io.rong.imlib.model.Message

class BeautyPreviewActivity : AbsVideoBaseActivity() {

    private lateinit var mTiView: TiPanelLayout

    private val binding: LiveActivityBeautyPreviewBinding by ActivityViewBinding(LiveActivityBeautyPreviewBinding::class.java, this)

    override fun turnOn() {
    }

    override fun getRemoteVideoRootView(): FrameLayout? {
        // Returning null makes the inherited setRemoteVideoView do nothing.
        return null
    }

    override fun getLocalVideoView(): TextureView {
       return binding.localVideoView
    }

    /**
     * Does nothing here; this screen opens no RTC channel.
     */
    override fun joinChannel() {
    }

    override fun getLayoutId(): Int {
        return R.layout.live_activity_beauty_preview
    }

    /**
     * super.init is not called, so the base call-in permission branch is bypassed and capture
     * starts unconditionally.
     */
    override fun init(savedInstanceState: Bundle?) {

        mTiView = TiPanelLayout(this).init(TiSDKManager.getInstance())
        // -1 and -1 are MATCH_PARENT, so the panel fills the root layout.
        binding.flRootView.addView(mTiView, FrameLayout.LayoutParams(-1, -1))


        titleBar(binding)

        setupLocalVideo()

        startCapture()
    }

    override fun initViewModel() {
    }

    override fun observe() {

    }

    override fun onClick() {
        setNoRepeatClick(binding.ivBeauty) {
            // The clicked view is compared so that only ivBeauty opens the panel.
            if (it == binding.ivBeauty) {
                mTiView.showBeautyView(binding.llBeautyLayout)
            }
        }
    }

    override fun sendGiftSuccess(name: String, message: Message) {
    }

    override fun followStatus(flag: Boolean) {
    }

    override fun callDuration(s: String) {
    }

    override fun anchorShowIncome(bean: String) {
    }

    override fun anchorShowMaxTime(maxTime: String) {
    }

    override fun removeGreenTip() {
    }

    override fun userShowLastMinRecharge(content: String?) {
    }


    override fun startApiCallBack(user: MessageCallInviteBean.User) {
    }

    override fun showBlurBg(bmp: Bitmap) {

    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }
}
