package com.bririlor.agora

import android.content.Context
import cn.tillusory.sdk.TiSDKManager
import io.agora.capture.framework.modules.processors.IPreprocessor

/**
 * Runs the captured frames through the TiSDK beauty filter while capture is on.
 */
class TiPreprocessor(context: Context) : IPreprocessor {

    private var manager: TiSDKManager? = null

    override fun initPreprocessor() {
        manager = TiSDKManager.getInstance()
    }

    override fun enablePreProcess(enabled: Boolean) {
        manager?.setBeautyEnable(enabled)
    }
}
