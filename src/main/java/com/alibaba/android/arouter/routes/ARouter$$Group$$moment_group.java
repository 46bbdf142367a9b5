/*
 * Registers ten moment_group routes, nine activities and one provider, into the map passed to
 * loadInto, keyed by path. Routes that take extras list each key with an integer type code, and
 * null means no extras. The dispatcher provider is also filed in the module_moment provider index
 * under IMomentDispatcher with the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmezo.moment.dialog.SendCommentDialogActivity;
import com.jalmezo.moment.dispatcher.MomentMessageDispatcher;
import com.jalmezo.moment.page.FollowMomentActivity;
import com.jalmezo.moment.page.GroupMomentActivity;
import com.jalmezo.moment.page.MomentDetailActivity;
import com.jalmezo.moment.page.MomentNotificationListActivity;
import com.jalmezo.moment.page.MomentNotificationListSmallActivity;
import com.jalmezo.moment.page.SendMomentActivity;
import com.jalmezo.moment.page.TikTokActivity;
import com.jalmezo.moment.page.UserMomentListActivity;

import java.util.Map;

public class ARouter$$Group$$moment_group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // KEY_ROOMID uses code 4, the same code that roomId uses on the chat_group detail route.
    atlas.put("/moment_group/group_list", RouteMeta.build(RouteType.ACTIVITY, GroupMomentActivity.class, "/moment_group/group_list", "moment_group", new java.util.HashMap<String, Integer>(){{put("KEY_ROOMID", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moment_group/message_dispatcher", RouteMeta.build(RouteType.PROVIDER, MomentMessageDispatcher.class, "/moment_group/message_dispatcher", "moment_group", null, -1, Integer.MIN_VALUE));
    // momentId and commentId use code 8, and the two flags use code 0.
    atlas.put("/moment_group/moment_detail", RouteMeta.build(RouteType.ACTIVITY, MomentDetailActivity.class, "/moment_group/moment_detail", "moment_group", new java.util.HashMap<String, Integer>(){{put("momentId", 8); put("isScrollComment", 0); put("isShowCommentDialog", 0); put("commentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moment_group/notification_list", RouteMeta.build(RouteType.ACTIVITY, MomentNotificationListActivity.class, "/moment_group/notification_list", "moment_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/moment_group/notification_list_small", RouteMeta.build(RouteType.ACTIVITY, MomentNotificationListSmallActivity.class, "/moment_group/notification_list_small", "moment_group", null, -1, Integer.MIN_VALUE));
    // Codes 9 and 10 appear only here and in browserConfig on the tiktok route. Callers must send
    // values that the receiving screen can read under those codes.
    atlas.put("/moment_group/send_moment", RouteMeta.build(RouteType.ACTIVITY, SendMomentActivity.class, "/moment_group/send_moment", "moment_group", new java.util.HashMap<String, Integer>(){{put("picListData", 9); put("videoData", 10); }}, -1, Integer.MIN_VALUE));
    // momentId uses code 8 here, as it does on the moment_detail route, so the same id value can
    // be passed to both screens.
    atlas.put("/moment_group/send_moment_comment", RouteMeta.build(RouteType.ACTIVITY, SendCommentDialogActivity.class, "/moment_group/send_moment_comment", "moment_group", new java.util.HashMap<String, Integer>(){{put("momentSource", 3); put("momentUserName", 8); put("requestId", 8); put("momentId", 8); put("expId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moment_group/tiktok", RouteMeta.build(RouteType.ACTIVITY, TikTokActivity.class, "/moment_group/tiktok", "moment_group", new java.util.HashMap<String, Integer>(){{put("browserConfig", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moment_group/user_follow", RouteMeta.build(RouteType.ACTIVITY, FollowMomentActivity.class, "/moment_group/user_follow", "moment_group", null, -1, Integer.MIN_VALUE));
    // userId uses code 4 and pageSource uses code 3.
    atlas.put("/moment_group/user_home", RouteMeta.build(RouteType.ACTIVITY, UserMomentListActivity.class, "/moment_group/user_home", "moment_group", new java.util.HashMap<String, Integer>(){{put("pageSource", 3); put("userId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
