/*
 * Files ChatGroupMessageDispatcher under the IChatGroupDispatcher interface name, so a lookup by
 * that name yields a provider meta with the same path and group as the chat_group route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalmezo.chat.module_chat_group.dispatcher.ChatGroupMessageDispatcher;

import java.util.Map;

public class ARouter$$Providers$$module_chat_group implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalmezo.nim.dispatcher.IChatGroupDispatcher", RouteMeta.build(RouteType.PROVIDER, ChatGroupMessageDispatcher.class, "/chat_group/message_dispatcher", "chat_group", null, -1, Integer.MIN_VALUE));
  }
}
