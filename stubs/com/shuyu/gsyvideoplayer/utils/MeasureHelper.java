// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): where a
// render view reads the video's size from.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {
  public interface MeasureFormVideoParamsListener {
    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();
  }
}
