/*
 * Registers three fragment routes in a caller-owned map, each typed RouteType.FRAGMENT under group
 * "fragment", with null in place of a name-to-code map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gardetia.watchman.ui.main.home.HomeFragment;
import com.gardetia.watchman.ui.main.mine.MineFragment;
import com.gardetia.watchman.ui.main.record.RecordFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys are already lowercase, so each key equals the path given to RouteMeta.build.
    atlas.put("/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/fragment/home", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/fragment/mine", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/record", RouteMeta.build(RouteType.FRAGMENT, RecordFragment.class, "/fragment/record", "fragment", null, -1, -2147483648));
  }
}
