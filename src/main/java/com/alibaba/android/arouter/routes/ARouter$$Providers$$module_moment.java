/*
 * Files MomentMessageDispatcher under the IMomentDispatcher interface name, with the same path and
 * group as its moment_group route, so it can be found by interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalmezo.moment.dispatcher.MomentMessageDispatcher;

import java.util.Map;

public class ARouter$$Providers$$module_moment implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalmezo.nim.dispatcher.IMomentDispatcher", RouteMeta.build(RouteType.PROVIDER, MomentMessageDispatcher.class, "/moment_group/message_dispatcher", "moment_group", null, -1, Integer.MIN_VALUE));
  }
}
