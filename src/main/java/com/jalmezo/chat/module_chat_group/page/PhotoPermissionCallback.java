package com.jalmezo.chat.module_chat_group.page;

import com.jalmezo.commonmodule.permission.PermissionCallback;

import java.util.List;

/**
 * Passes permission results to the activity. A partial grant does nothing; only a full grant opens
 * the picker and a denial shows the alert.
 */
public class PhotoPermissionCallback implements PermissionCallback {
    private final GroupCreateActivity activity;

    public PhotoPermissionCallback(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDenied(List list) {
        activity.showPermissionDeniedDialog();
        return true;
    }

    @Override
    public void onGranted(List list) {

    }

    @Override
    public void onAllGranted() {
        activity.openPhotoPicker();
    }
}
