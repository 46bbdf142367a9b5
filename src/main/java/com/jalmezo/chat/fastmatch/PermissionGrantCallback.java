/*
 * Keeps a FastMatchDialogActivity and, once permissions are granted, passes it to the static
 * onPermissionGranted, which runs the server match check.
 */
package com.jalmezo.chat.fastmatch;

import com.jalmezo.commonmodule.permission.PermissionCallback;

public class PermissionGrantCallback implements PermissionCallback {
    private final FastMatchDialogActivity activity;

    public PermissionGrantCallback(FastMatchDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        FastMatchDialogActivity.onPermissionGranted(activity);
    }
}
