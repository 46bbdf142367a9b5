/*
 * Permission callback that, once granted, posts a GROUP_MAIN_SMALL_FORMS_CONDUCT event on the
 * default EventBus carrying the boxed event code given at construction, so subscribers can tell
 * which action was allowed. Denial falls to the interface's default handling.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom;

import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.permission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

public class PermissionEventPoster implements PermissionCallback {
    public final ChatGroupRoomActivity activity;
    public final int eventCode;

    public PermissionEventPoster(ChatGroupRoomActivity activity, int eventCode) {
        this.activity = activity;
        this.eventCode = eventCode;
    }

    @Override
    public void onGranted() {
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_MAIN_SMALL_FORMS_CONDUCT, Integer.valueOf(eventCode)));
    }
}
