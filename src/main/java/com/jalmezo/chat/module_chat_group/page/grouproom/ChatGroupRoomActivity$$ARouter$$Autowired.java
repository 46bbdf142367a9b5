/*
 * Copies launch extras from the activity's intent into seven fields of a ChatGroupRoomActivity: a
 * long group id, five booleans and an int unread count. Each read passes the field's current value
 * as its default, so a missing extra leaves the field as it was. The serialization service is
 * fetched from ARouter before any field is filled.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatGroupRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ChatGroupRoomActivity substitute = (ChatGroupRoomActivity)target;
        // The "groupId" extra lands in roomId, and every other extra key likewise maps to a
        // differently named field, so a key must be renamed together with its launcher.
        substitute.roomId = substitute.getIntent().getLongExtra("groupId", substitute.roomId);
        substitute.isCreateGroup = substitute.getIntent().getBooleanExtra("isCreateGroup", substitute.isCreateGroup);
        substitute.shouldOpenGame = substitute.getIntent().getBooleanExtra("isOpenLuckySlots", substitute.shouldOpenGame);
        substitute.shouldOpenGameFromPush = substitute.getIntent().getBooleanExtra("isOpenLuckyBox", substitute.shouldOpenGameFromPush);
        substitute.shouldOpenGameFromMessage = substitute.getIntent().getBooleanExtra("isOpenLuckyWheel", substitute.shouldOpenGameFromMessage);
        substitute.hasJoined = substitute.getIntent().getBooleanExtra("isGroupVisitor", substitute.hasJoined);
        substitute.unreadCount = substitute.getIntent().getIntExtra("groupUnReadMsgCount", substitute.unreadCount);
    }
}
