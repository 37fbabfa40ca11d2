/*
 * Registers two fragment routes in the "hw_run" group by adding their route metadata, keyed by
 * path, to the map the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.ZyAidRecordToolFragment;
import com.zm.sport_zy.fragment.ZyAirSportFragment;

import java.util.Map;

public class ARouter$$Group$$hw_run implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path given to RouteMeta.build, so a lookup by path finds its own entry;
    // putting a path that is already in the map replaces the earlier entry.
    atlas.put("/hw_run/zy_hwst_record", RouteMeta.build(RouteType.FRAGMENT, ZyAidRecordToolFragment.class, "/hw_run/zy_hwst_record", "hw_run", null, -1, Integer.MIN_VALUE));
    atlas.put("/hw_run/zy_hwst_sport_aid", RouteMeta.build(RouteType.FRAGMENT, ZyAirSportFragment.class, "/hw_run/zy_hwst_sport_aid", "hw_run", null, -1, Integer.MIN_VALUE));
  }
}
