/*
 * Fills the route table for the "hires" group with three activity destinations keyed by path, so
 * navigating to one resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milara.hires.hires.view.AudioPlayActivity;
import com.milara.hires.hires.view.HomeActivity;
import com.milara.hires.hires.view.ShowWebActivity;

import java.util.Map;

public class ARouter$$Group$$hires implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path is lowercase; null means no declared
    // parameter types.
    atlas.put("/hires/AudioPlay", RouteMeta.build(RouteType.ACTIVITY, AudioPlayActivity.class, "/hires/audioplay", "hires", null, -1, Integer.MIN_VALUE));
    atlas.put("/hires/Home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/hires/home", "hires", null, -1, Integer.MIN_VALUE));
    atlas.put("/hires/ShowWeb", RouteMeta.build(RouteType.ACTIVITY, ShowWebActivity.class, "/hires/showweb", "hires", null, -1, Integer.MIN_VALUE));
  }
}
