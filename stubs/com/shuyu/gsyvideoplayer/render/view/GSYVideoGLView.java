// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// GL render view, of which only the type of its effect filter is named (a player field).
package com.shuyu.gsyvideoplayer.render.view;

public class GSYVideoGLView {
  public interface ShaderInterface {}
}
