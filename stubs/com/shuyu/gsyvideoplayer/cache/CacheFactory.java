// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// choice of cache for played media; nothing is played here, so there is nothing to cache.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
  private CacheFactory() {}

  public static void setCacheManager(Class<?> manager) {}
}
