/*
 * Passes the camera permission result for a retry tap back to GroupManageSetCoverActivity. A grant
 * opens its photo picker. A denial shows its no-permission dialog whichever permissions were
 * refused.
 */
package com.jalmezo.chat.module_chat_group.page;

import java.util.List;

import com.jalmezo.commonmodule.permission.PermissionCallback;

public class RetryPermissionCallback implements PermissionCallback {
    private final GroupManageSetCoverActivity activity;

    public RetryPermissionCallback(GroupManageSetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> perms) {
        activity.showNoPermissionDialog();
    }

    @Override
    public void onGranted() {
        activity.openPhotoPicker();
    }
}
