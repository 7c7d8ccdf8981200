// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// proxy cache, named in CacheFactory.setCacheManager only.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {}
