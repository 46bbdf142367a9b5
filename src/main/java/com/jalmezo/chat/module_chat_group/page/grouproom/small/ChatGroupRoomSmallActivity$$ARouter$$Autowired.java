/*
 * Fills the small room activity's groupId, isGroupVisitor and unReadMsgCount from the extras
 * "groupId", "isGroupVisitor" and "groupUnReadMsgCount". Each field's current value is the default
 * for its read. The activity passes these three fields to its fragment in onCreate, so they must
 * be set before that point.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom.small;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatGroupRoomSmallActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ChatGroupRoomSmallActivity substitute = (ChatGroupRoomSmallActivity)target;
        substitute.groupId = substitute.getIntent().getLongExtra("groupId", substitute.groupId);
        substitute.isGroupVisitor = substitute.getIntent().getBooleanExtra("isGroupVisitor", substitute.isGroupVisitor);
        substitute.unReadMsgCount = substitute.getIntent().getIntExtra("groupUnReadMsgCount", substitute.unReadMsgCount);
    }
}
