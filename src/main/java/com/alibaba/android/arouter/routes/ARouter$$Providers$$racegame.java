/*
 * Files RaceDispatcher under the IRaceDispatcher interface name, a key that the module_games
 * provider index also writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ixrirex.racegame.dispatcher.RaceDispatcher;

import java.util.Map;

public class ARouter$$Providers$$racegame implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This meta stores /raceGame/dispatcher and group raceGame in mixed case, while the raceGame
    // group entry stores them in lower case.
    providers.put("com.jalmezo.nim.dispatcher.IRaceDispatcher", RouteMeta.build(RouteType.PROVIDER, RaceDispatcher.class, "/raceGame/dispatcher", "raceGame", null, -1, Integer.MIN_VALUE));
  }
}
