/*
 * Maps group names to the classes that load each group's routes, so a path whose first segment is
 * modulecommon or service leads to the group classes shown.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$commonmodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The group name here must equal the first path segment that the modulecommon routes use, or
    // paths under /modulecommon would not reach this class.
    routes.put("modulecommon", ARouter$$Group$$modulecommon.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
