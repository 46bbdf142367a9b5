/*
 * Files the two modulegames dispatcher providers under dispatcher interface names, reusing the
 * paths and group of the modulegames routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameDispatcher;
import com.caltaro.module_games.toprace.dispatcher.Race3DDispatcher;

import java.util.Map;

public class ARouter$$Providers$$module_games implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The racegame provider index also writes the IRaceDispatcher key, pointing it at
    // RaceDispatcher. A Map holds one value per key, so if both indexes fill one map, the later
    // put wins.
    providers.put("com.jalmezo.nim.dispatcher.IRaceDispatcher", RouteMeta.build(RouteType.PROVIDER, BucketLuckyGameDispatcher.class, "/modulegames/bucket_lucky_game_dispatcher", "modulegames", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalmezo.nim.dispatcher.IRace3DDispatcher", RouteMeta.build(RouteType.PROVIDER, Race3DDispatcher.class, "/modulegames/top_race_dispatcher", "modulegames", null, -1, Integer.MIN_VALUE));
  }
}
