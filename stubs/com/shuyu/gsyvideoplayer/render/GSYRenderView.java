// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): puts the
// render view into the player's surface container.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
  protected IGSYRenderView mShowView;

  /** Replaces what the container holds with a new GSYTextureView. */
  public void addView(Context context, ViewGroup textureViewContainer, int rotate,
      IGSYSurfaceListener gsySurfaceListener,
      MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
      GSYVideoGLView.ShaderInterface effectFilter, float[] transform,
      GSYVideoGLViewBaseRender customRender, int renderMode) {
    textureViewContainer.removeAllViews();
    GSYTextureView view = new GSYTextureView(context, null);
    view.setIGSYSurfaceListener(gsySurfaceListener);
    view.setVideoParamsListener(videoParamsListener);
    view.setRotation(rotate);
    addToParent(textureViewContainer, view);
    mShowView = view;
  }

  /** Adds the render view centred, filling the container. */
  public static void addToParent(ViewGroup textureViewContainer, View render) {
    int match = ViewGroup.LayoutParams.MATCH_PARENT;
    if (textureViewContainer instanceof RelativeLayout) {
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(match, match);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      textureViewContainer.addView(render, lp);
    } else if (textureViewContainer instanceof FrameLayout) {
      textureViewContainer.addView(render, new FrameLayout.LayoutParams(match, match, Gravity.CENTER));
    } else {
      textureViewContainer.addView(render, new ViewGroup.LayoutParams(match, match));
    }
  }
}
