/*
 * A bottom sheet whose layout holds a frame that init fills with a TiPanelLayout, initialised from
 * the TiSDKManager singleton and stretched to match its parent. Dragging is turned off and onClick
 * does nothing.
 */
package com.bririlor.live.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import cn.tillusory.sdk.TiSDKManager
import cn.tillusory.tiui.TiPanelLayout
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveDialogBeautyTiBinding
import com.bririlor.service.base.MChatBaseBottomSheet

class TiBeautyParamsDialog(val mContext : Context) : MChatBaseBottomSheet(mContext) {

    private lateinit var binding: LiveDialogBeautyTiBinding

    override fun getLayoutId() = R.layout.live_dialog_beauty_ti

    /**
     * Sets the base sheet's dim amount to 0f, so nothing behind the sheet darkens.
     */
    init { amount = 0f }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = LiveDialogBeautyTiBinding.bind(view)
        // The panel is created from the context passed to the constructor, which is why mContext
        // is kept as a property.
        binding.flRootLayout.addView(TiPanelLayout(mContext).init(TiSDKManager.getInstance()), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onClick() {

    }

    override fun isAllowDrag(): Boolean {
        return false
    }
}
