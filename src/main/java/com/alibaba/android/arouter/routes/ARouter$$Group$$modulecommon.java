/*
 * Registers the nine modulecommon routes, all of them activities, into the map passed to loadInto.
 * The commonmodule root index maps the group name modulecommon to this class, so paths under
 * /modulecommon lead here. Each meta lists its extras with integer type codes, or null when the
 * screen takes none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmezo.commonmodule.album.AlbumRankActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogFaceVerificationActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogFreeCardActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogHighPraiseActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogVideoChatLimitActivity;
import com.jalmezo.commonmodule.poster.PosterListActivity;
import com.jalmezo.commonmodule.poster.UploadPosterActivity;
import com.jalmezo.commonmodule.recharge.RechargeActivity;
import com.jalmezo.commonmodule.recharge.ReturnDiamondActivity;

import java.util.Map;

public class ARouter$$Group$$modulecommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modulecommon/album_rank", RouteMeta.build(RouteType.ACTIVITY, AlbumRankActivity.class, "/modulecommon/album_rank", "modulecommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulecommon/faceverification", RouteMeta.build(RouteType.ACTIVITY, DialogFaceVerificationActivity.class, "/modulecommon/faceverification", "modulecommon", new java.util.HashMap<String, Integer>(){{put("auditType", 3); }}, -1, Integer.MIN_VALUE));
    // Declares seven extras. appLink and userName use code 8, the same code as rnPage and content
    // on other routes. diamondNum and activityEnergy share code 4, and code, invite and card share
    // code 3.
    atlas.put("/modulecommon/freecard", RouteMeta.build(RouteType.ACTIVITY, DialogFreeCardActivity.class, "/modulecommon/freecard", "modulecommon", new java.util.HashMap<String, Integer>(){{put("appLink", 8); put("diamondNum", 4); put("code", 3); put("activityEnergy", 4); put("invite", 3); put("userName", 8); put("card", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/modulecommon/highpraise", RouteMeta.build(RouteType.ACTIVITY, DialogHighPraiseActivity.class, "/modulecommon/highpraise", "modulecommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulecommon/poster_list_page", RouteMeta.build(RouteType.ACTIVITY, PosterListActivity.class, "/modulecommon/poster_list_page", "modulecommon", new java.util.HashMap<String, Integer>(){{put("picType", 3); put("rnPage", 8); }}, -1, Integer.MIN_VALUE));
    // The map key keeps the capital P in rechargePage, while the path stored in the meta is the
    // all-lower-case /modulecommon/rechargepage. A lookup in this map must match the key exactly,
    // so only the mixed-case string finds this entry.
    atlas.put("/modulecommon/rechargePage", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/modulecommon/rechargepage", "modulecommon", new java.util.HashMap<String, Integer>(){{put("appLink", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/modulecommon/return_diamond_page", RouteMeta.build(RouteType.ACTIVITY, ReturnDiamondActivity.class, "/modulecommon/return_diamond_page", "modulecommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/modulecommon/upload_party_poster_page", RouteMeta.build(RouteType.ACTIVITY, UploadPosterActivity.class, "/modulecommon/upload_party_poster_page", "modulecommon", new java.util.HashMap<String, Integer>(){{put("picType", 3); put("rnPage", 8); }}, -1, Integer.MIN_VALUE));
    // Declares three extras: source and type use code 3, and content uses code 8.
    atlas.put("/modulecommon/videochatlimit", RouteMeta.build(RouteType.ACTIVITY, DialogVideoChatLimitActivity.class, "/modulecommon/videochatlimit", "modulecommon", new java.util.HashMap<String, Integer>(){{put("source", 3); put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
