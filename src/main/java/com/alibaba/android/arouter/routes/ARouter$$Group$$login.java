/*
 * Registers the two login screens in the "login" group, keyed by their paths. The one-key screen
 * declares two typed parameters, "message" and "checkOneKeyLogin", while the SMS screen declares
 * none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.login.ui.onekey.OneKeyLoginActivity;
import com.bririlor.login.ui.sms.SmsLoginInputNumberActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/one_key_login", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/login/one_key_login", "login", new HashMap<String, Integer>() {{put("message", 8); put("checkOneKeyLogin", 0); }}, -1, Integer.MIN_VALUE));
    // A null parameter map marks a route with no declared parameters. The last two arguments, -1
    // and Integer.MIN_VALUE, are the same on every route in these groups.
    atlas.put("/login/sms_login", RouteMeta.build(RouteType.ACTIVITY, SmsLoginInputNumberActivity.class, "/login/sms_login", "login", null, -1, Integer.MIN_VALUE));
  }
}
