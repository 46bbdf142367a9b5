/*
 * Permission callback for the group room: a grant switches the activity's input mode, and a denial
 * shows the shared never-ask-again dialog over that same activity.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom;

import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;

import java.util.List;

public class RoomPermissionCallback implements PermissionCallback {
    public final ChatGroupRoomActivity activity;

    public RoomPermissionCallback(ChatGroupRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.toggleInputMode();
    }

    @Override
    public void onDenied(List list) {
        CMPermissionUtils.showNeverAskAgainDialogForActivity(activity);
    }
}
