/*
 * Registers seven routes in the "service" group: six activities and one provider, "/service/json",
 * backed by JsonServiceImpl rather than a screen. Each entry is keyed by the same path it stores
 * and is tagged with group "service". Each carries either null or a map from every declared
 * parameter name to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.service.ui.image.FullScreenImageActivity;
import com.bririlor.service.ui.input.AddOftenTextActivity;
import com.bririlor.service.ui.input.TextInputActivity;
import com.bririlor.service.ui.report.ReportActivity;
import com.bririlor.service.ui.video.FullVideoActivity;
import com.bririlor.service.ui.webview.WebViewActivity;
import com.bririlor.service.utils.JsonServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/add_often_text", RouteMeta.build(RouteType.ACTIVITY, AddOftenTextActivity.class, "/service/add_often_text", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/full_screen_image", RouteMeta.build(RouteType.ACTIVITY, FullScreenImageActivity.class, "/service/full_screen_image", "service", new HashMap<String, Integer>() {{put("isUrl", 0); put("uri", 10); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/full_video", RouteMeta.build(RouteType.ACTIVITY, FullVideoActivity.class, "/service/full_video", "service", new HashMap<String, Integer>() {{put("cover", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Unlike the other routes, this one is typed PROVIDER, so it is registered as a provider
    // rather than an activity. It declares no parameters.
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/service/report", "service", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Seven parameters are declared here, the most of any route. Keys within one map must differ,
    // since a repeated put would keep only the last code.
    atlas.put("/service/text_input", RouteMeta.build(RouteType.ACTIVITY, TextInputActivity.class, "/service/text_input", "service", new HashMap<String, Integer>() {{put("hintText", 8); put("canNull", 0); put("rightTitleText", 8); put("title", 8); put("singleLine", 0); put("content", 8); put("maxLength", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/service/web_view", "service", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); put("any", 11); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
