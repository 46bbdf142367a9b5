package com.jalmezo.chat.module_chat_group.page;

import com.jalmezo.commonmodule.permission.PermissionCallback;

import java.util.List;

/**
 * Passes permission results to the activity: a full grant opens the picker and a denial shows the
 * alert.
 */
public class PhotoPermissionCallback implements PermissionCallback {
    private final GroupCreateActivity activity;

    public PhotoPermissionCallback(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list) {
        activity.showPermissionDeniedDialog();
    }

    @Override
    public void onGranted() {
        activity.openPhotoPicker();
    }
}
