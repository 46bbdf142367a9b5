/*
 * Registers the modulegames routes: five fragment destinations and two providers, each keyed by
 * its own path. None of them declares extras, so every meta passes null for the parameter map. The
 * two provider classes also appear in the module_games provider index, filed under dispatcher
 * interface names with the same paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caltaro.module_games.apple.fragment.AppleMasterMainFragment;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameDispatcher;
import com.caltaro.module_games.bucket.view.BucketLuckyGameMainFragment;
import com.caltaro.module_games.bucket.view.LuckyProMainFragment;
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment;
import com.caltaro.module_games.toprace.dispatcher.Race3DDispatcher;
import com.caltaro.module_games.toprace.fragment.Race3DGameMainFragment;

import java.util.Map;

public class ARouter$$Group$$modulegames implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In the module_games provider index this class is filed under IRaceDispatcher, the same key
    // that the racegame provider index uses for RaceDispatcher.
    atlas.put("/modulegames/bucket_lucky_game_dispatcher", RouteMeta.build(RouteType.PROVIDER, BucketLuckyGameDispatcher.class, "/modulegames/bucket_lucky_game_dispatcher", "modulegames", null, -1, Integer.MIN_VALUE));
    // Fragment routes name a fragment class as the destination rather than an activity, and none
    // of the five takes extras.
    atlas.put("/modulegames/game_apple_master_main", RouteMeta.build(RouteType.FRAGMENT, AppleMasterMainFragment.class, "/modulegames/game_apple_master_main", "modulegames", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulegames/game_bucket_lucky_main", RouteMeta.build(RouteType.FRAGMENT, BucketLuckyGameMainFragment.class, "/modulegames/game_bucket_lucky_main", "modulegames", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulegames/game_bucket_lucky_pro_main", RouteMeta.build(RouteType.FRAGMENT, LuckyProMainFragment.class, "/modulegames/game_bucket_lucky_pro_main", "modulegames", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulegames/game_bucket_race_main", RouteMeta.build(RouteType.FRAGMENT, BucketRaceGameMainFragment.class, "/modulegames/game_bucket_race_main", "modulegames", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulegames/game_top_race_main", RouteMeta.build(RouteType.FRAGMENT, Race3DGameMainFragment.class, "/modulegames/game_top_race_main", "modulegames", null, -1, Integer.MIN_VALUE));
    // This provider matches the IRace3DDispatcher entry in the module_games provider index, which
    // uses the same path and group.
    atlas.put("/modulegames/top_race_dispatcher", RouteMeta.build(RouteType.PROVIDER, Race3DDispatcher.class, "/modulegames/top_race_dispatcher", "modulegames", null, -1, Integer.MIN_VALUE));
  }
}
