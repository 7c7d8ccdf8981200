// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// ijkplayer back end, of which only the log level setting is called.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
  public static void setLogLevel(int logLevel) {}
}
