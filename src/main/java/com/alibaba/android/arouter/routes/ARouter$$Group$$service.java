/*
 * Registers the two provider routes of the service group, keyed by their /service paths. The same
 * classes, paths and group are filed again in the commonmodule provider index under ARouter's
 * DegradeService and SerializationService interface names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmezo.commonmodule.router.service.DegradeServiceImpl;
import com.jalmezo.commonmodule.router.service.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither provider declares extras, so both metas pass null for the parameter map.
    atlas.put("/service/degrade", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
