/*
 * Registers five activity routes under the "live" group, keyed by path, into the map the caller
 * supplies. Four of them declare a single parameter named "bean" with the same integer type code.
 * The evaluation screen declares five named parameters. Each route carries either null or a map
 * from parameter name to its integer code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.live.ui.evaluate.EvaluateActivity;
import com.bririlor.live.ui.onetoone.AudioActivity;
import com.bririlor.live.ui.onetoone.BeautyPreviewActivity;
import com.bririlor.live.ui.onetoone.NoMoneyActivityNew;
import com.bririlor.live.ui.onetoone.VideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its initializer block. Because
    // atlas.put replaces any earlier entry under the same key, paths must stay unique within the
    // group or the later route silently wins.
    atlas.put("/live/audio_new_call", RouteMeta.build(RouteType.ACTIVITY, AudioActivity.class, "/live/audio_new_call", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/call_evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/live/call_evaluate", "live", new HashMap<String, Integer>() {{put("toUid", 8); put("dialogTipErrorMsg", 8); put("dialogTipErrorTitle", 8); put("isInitiative", 0); put("chName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/video_beauty_preview", RouteMeta.build(RouteType.ACTIVITY, BeautyPreviewActivity.class, "/live/video_beauty_preview", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/video_call_no_money", RouteMeta.build(RouteType.ACTIVITY, NoMoneyActivityNew.class, "/live/video_call_no_money", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/video_new_call", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/live/video_new_call", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
  }
}
