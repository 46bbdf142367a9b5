/*
 * Files provider metas under the fully qualified names of ARouter's DegradeService and
 * SerializationService interfaces. A lookup by interface name therefore finds the implementing
 * class. Both paths and the service group match the entries in the service group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalmezo.commonmodule.router.service.DegradeServiceImpl;
import com.jalmezo.commonmodule.router.service.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$commonmodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    // The key is a plain string, so it has to match the interface's full name exactly for the
    // lookup to succeed.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
