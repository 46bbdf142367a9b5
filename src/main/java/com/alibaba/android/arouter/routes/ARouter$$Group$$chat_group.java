/*
 * Registers the chat_group routes by writing one RouteMeta per path into the map passed to
 * loadInto. Each entry is keyed by the same path string that is stored inside the meta, so a
 * lookup by path returns the class to open. Thirteen entries are activities and the message
 * dispatcher is the only provider. Every path begins with the group name chat_group, which each
 * meta also carries. Routes that take extras list each key with an integer type code, and a route
 * given null declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmezo.chat.module_chat_group.dispatcher.ChatGroupMessageDispatcher;
import com.jalmezo.chat.module_chat_group.page.ChatGroupNotificationListActivity;
import com.jalmezo.chat.module_chat_group.page.GroupAdministratorActivity;
import com.jalmezo.chat.module_chat_group.page.GroupCreateActivity;
import com.jalmezo.chat.module_chat_group.page.GroupDescriptionAmendActivity;
import com.jalmezo.chat.module_chat_group.page.GroupDetailActivity;
import com.jalmezo.chat.module_chat_group.page.GroupMembersListActivity;
import com.jalmezo.chat.module_chat_group.page.GroupMembersManageActivity;
import com.jalmezo.chat.module_chat_group.page.GroupMenuActivity;
import com.jalmezo.chat.module_chat_group.page.GroupSearchActivity;
import com.jalmezo.chat.module_chat_group.page.friend.GroupFriendListActivity;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomActivity;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.chat.module_chat_group.page.small.ChatGroupNotificationListSmallActivity;

import java.util.Map;

/**
 * Holds no state, so it can be loaded any number of times; each load rewrites the same fourteen
 * keys with equal metas.
 */
public class ARouter$$Group$$chat_group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap subclass fills itself in its instance initializer, so each call builds
    // a new map holding only roomId. roomId uses code 4, the same code groupId uses on the later
    // routes.
    atlas.put("/chat_group/chat_group_detail_page", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/chat_group/chat_group_detail_page", "chat_group", new java.util.HashMap<String, Integer>(){{put("roomId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/chat_group_menu_page", RouteMeta.build(RouteType.ACTIVITY, GroupMenuActivity.class, "/chat_group/chat_group_menu_page", "chat_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/group_administrator", RouteMeta.build(RouteType.ACTIVITY, GroupAdministratorActivity.class, "/chat_group/group_administrator", "chat_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/group_description_amend", RouteMeta.build(RouteType.ACTIVITY, GroupDescriptionAmendActivity.class, "/chat_group/group_description_amend", "chat_group", null, -1, Integer.MIN_VALUE));
    // This route and the member-manage route on the next line both declare groupId with code 4 and
    // groupNum with code 3. A caller can therefore pass the same values to either screen.
    atlas.put("/chat_group/group_manage_friend_list", RouteMeta.build(RouteType.ACTIVITY, GroupFriendListActivity.class, "/chat_group/group_manage_friend_list", "chat_group", new java.util.HashMap<String, Integer>(){{put("groupId", 4); put("groupNum", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/group_manage_members_list", RouteMeta.build(RouteType.ACTIVITY, GroupMembersManageActivity.class, "/chat_group/group_manage_members_list", "chat_group", new java.util.HashMap<String, Integer>(){{put("sourceType", 3); put("groupId", 4); put("groupNum", 3); put("userRole", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/group_members_list", RouteMeta.build(RouteType.ACTIVITY, GroupMembersListActivity.class, "/chat_group/group_members_list", "chat_group", null, -1, Integer.MIN_VALUE));
    // Declares seven extras: four flags with code 0, groupId with code 4 and groupUnReadMsgCount
    // with code 3. The small room on the next line keeps only isGroupVisitor, groupId and
    // groupUnReadMsgCount under the same codes, so it drops the three lucky flags and
    // isCreateGroup.
    atlas.put("/chat_group/group_message", RouteMeta.build(RouteType.ACTIVITY, ChatGroupRoomActivity.class, "/chat_group/group_message", "chat_group", new java.util.HashMap<String, Integer>(){{put("isOpenLuckyBox", 0); put("isGroupVisitor", 0); put("groupId", 4); put("isOpenLuckySlots", 0); put("groupUnReadMsgCount", 3); put("isOpenLuckyWheel", 0); put("isCreateGroup", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/group_message_small", RouteMeta.build(RouteType.ACTIVITY, ChatGroupRoomSmallActivity.class, "/chat_group/group_message_small", "chat_group", new java.util.HashMap<String, Integer>(){{put("isGroupVisitor", 0); put("groupId", 4); put("groupUnReadMsgCount", 3); }}, -1, Integer.MIN_VALUE));
    // A provider route resolves to a service object rather than a page. The same class and path
    // are also filed in the module_chat_group provider index under the IChatGroupDispatcher name,
    // so it can be found by path or by interface.
    atlas.put("/chat_group/message_dispatcher", RouteMeta.build(RouteType.PROVIDER, ChatGroupMessageDispatcher.class, "/chat_group/message_dispatcher", "chat_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/notification_list", RouteMeta.build(RouteType.ACTIVITY, ChatGroupNotificationListActivity.class, "/chat_group/notification_list", "chat_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/notification_list_small", RouteMeta.build(RouteType.ACTIVITY, ChatGroupNotificationListSmallActivity.class, "/chat_group/notification_list_small", "chat_group", null, -1, Integer.MIN_VALUE));
    // Keys are matched as whole strings, so /chat_group/search_create opens GroupCreateActivity
    // while /chat_group/search_group on the next line opens GroupSearchActivity.
    atlas.put("/chat_group/search_create", RouteMeta.build(RouteType.ACTIVITY, GroupCreateActivity.class, "/chat_group/search_create", "chat_group", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat_group/search_group", RouteMeta.build(RouteType.ACTIVITY, GroupSearchActivity.class, "/chat_group/search_group", "chat_group", null, -1, Integer.MIN_VALUE));
  }
}
