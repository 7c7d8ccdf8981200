// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): a view
// that video frames are drawn to.
package com.shuyu.gsyvideoplayer.render.view;

import android.view.View;

public interface IGSYRenderView {
  View getRenderView();
}
