/*
 * Registers the single route of the "search" group, mapping its path to SearchActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.milara.hires.search.view.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A later put under the same key would replace this entry.
    atlas.put("/search/Search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/search", "search", null, -1, Integer.MIN_VALUE));
  }
}
