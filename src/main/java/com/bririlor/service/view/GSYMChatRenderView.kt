package com.bririlor.service.view

import android.content.Context
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.render.GSYRenderView
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper

/**
 * Renders into a GSYMChatTextureView, which sizes itself to the video's aspect ratio.
 */
class GSYMChatRenderView : GSYRenderView() {
    override fun addView(
        context: Context, textureViewContainer: ViewGroup, rotate: Int,
        gsySurfaceListener: IGSYSurfaceListener?,
        videoParamsListener: MeasureHelper.MeasureFormVideoParamsListener?,
        effectFilter: GSYVideoGLView.ShaderInterface?, transform: FloatArray?,
        customRender: GSYVideoGLViewBaseRender?, renderMode: Int
    ) {
        mShowView = GSYMChatTextureView.addTextureView(
            context, textureViewContainer, rotate, gsySurfaceListener, videoParamsListener
        )
    }
}
