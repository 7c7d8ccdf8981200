/*
 * Registers the two activity routes of the "app" group by filling the path-keyed map passed in.
 * Each key equals the path stored inside its RouteMeta, and neither route declares parameters, so
 * both get a null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.mchat.ListActivity;
import com.bririlor.mchat.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ac", RouteMeta.build(RouteType.ACTIVITY, ListActivity.class, "/app/ac", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
  }
}
