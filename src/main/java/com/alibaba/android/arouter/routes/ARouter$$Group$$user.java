/*
 * Fills the route table for the "user" group with eight activity destinations, each keyed by its
 * mixed-case path. Every entry is built the same way, so adding a screen means one more put
 * carrying the group string "user", since the root entry only maps that name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milara.hires.usercenter.view.CollectionActivity;
import com.milara.hires.usercenter.view.LanguageActivity;
import com.milara.hires.usercenter.view.LoginActivity;
import com.milara.hires.usercenter.view.MyDeviceActivity;
import com.milara.hires.usercenter.view.PremiumActivity;
import com.milara.hires.usercenter.view.RecentPlayActivity;
import com.milara.hires.usercenter.view.SelfBuiltActivity;
import com.milara.hires.usercenter.view.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys must stay unique in the map: a second put with "/user/Collection" would replace this
    // entry without warning.
    atlas.put("/user/Collection", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/user/collection", "user", null, -1, Integer.MIN_VALUE));
    // The key segment "Device" differs from the class name MyDeviceActivity, so callers must
    // navigate by the key, not by the class name.
    atlas.put("/user/Device", RouteMeta.build(RouteType.ACTIVITY, MyDeviceActivity.class, "/user/device", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/Language", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/language", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/Premium", RouteMeta.build(RouteType.ACTIVITY, PremiumActivity.class, "/user/premium", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/RecentPlay", RouteMeta.build(RouteType.ACTIVITY, RecentPlayActivity.class, "/user/recentplay", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/SelfBuilt", RouteMeta.build(RouteType.ACTIVITY, SelfBuiltActivity.class, "/user/selfbuilt", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, Integer.MIN_VALUE));
  }
}
