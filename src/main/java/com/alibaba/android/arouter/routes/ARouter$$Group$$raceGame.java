/*
 * Registers the two raceGame routes, a provider and a fragment, under keys that start with
 * /raceGame while their metas store the lower-case path and group racegame.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixrirex.racegame.dispatcher.RaceDispatcher;
import com.ixrirex.racegame.ui.RaceGameMainFragment;

import java.util.Map;

public class ARouter$$Group$$raceGame implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital G, but this meta stores /racegame/dispatcher and group racegame.
    // The racegame provider index files RaceDispatcher with /raceGame/dispatcher and group
    // raceGame, so the two metas for this class carry paths that differ in case.
    atlas.put("/raceGame/dispatcher", RouteMeta.build(RouteType.PROVIDER, RaceDispatcher.class, "/racegame/dispatcher", "racegame", null, -1, Integer.MIN_VALUE));
    atlas.put("/raceGame/main", RouteMeta.build(RouteType.FRAGMENT, RaceGameMainFragment.class, "/racegame/main", "racegame", null, -1, Integer.MIN_VALUE));
  }
}
