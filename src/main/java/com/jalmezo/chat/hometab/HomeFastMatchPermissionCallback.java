/*
 * Permission callback for the home fast-match entry. On a grant it starts matching through
 * FastMatchManager and then reports the HOME_FAST_BUTTON click, so the click is logged only after
 * permissions are granted.
 */
package com.jalmezo.chat.hometab;

import com.jalmezo.commonmodule.permission.PermissionCallback;
import com.jalmezo.commonmodule.util.AnalyticsClickType;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.videochat.utils.FastMatchManager;

public class HomeFastMatchPermissionCallback implements PermissionCallback {
    private final HomeTabActivity activity;

    public HomeFastMatchPermissionCallback(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        FastMatchManager.getInstance().startMatch();

        AnalyticsLog.INSTANCE.reportClick(AnalyticsClickType.HOME_FAST_BUTTON);
    }
}
