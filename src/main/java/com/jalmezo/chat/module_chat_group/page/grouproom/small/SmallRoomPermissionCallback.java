/*
 * Permission callback for the small room fragment: a grant toggles the fragment's input mode, and
 * a denial shows the never-ask-again dialog over the fragment's host activity.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom.small;

import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.permission.PermissionCallback;

import java.util.List;

public class SmallRoomPermissionCallback implements PermissionCallback {
    public final ChatGroupRoomSmallFragment fragment;

    public SmallRoomPermissionCallback(ChatGroupRoomSmallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.toggleInputMode();
    }

    @Override
    public void onDenied(List list) {
        // The fragment may no longer be attached when the denial is delivered.
        if (fragment.getActivity() == null) {
            return;
        }
        // The dialog helper takes an activity, so the host activity checked above is passed
        // instead of the fragment.
        CMPermissionUtils.showNeverAskAgainDialogForActivity(fragment.getActivity());
    }
}
