package com.jalmezo.chat.module_chat_group.page;

import java.util.List;

import com.jalmezo.commonmodule.permission.PermissionCallback;

/**
 * Opens the photo picker once camera permission is granted; a denial shows the no-permission
 * dialog.
 */
public class RetryPermissionCallback implements PermissionCallback {
    private final GroupManageSetCoverActivity activity;

    public RetryPermissionCallback(GroupManageSetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDenied(List perms) {
        activity.showNoPermissionDialog();
        return true;
    }

    @Override
    public void onGranted() {
        activity.openPhotoPicker();
    }
}
