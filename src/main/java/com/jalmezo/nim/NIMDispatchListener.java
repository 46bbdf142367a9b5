package com.jalmezo.nim;

import com.jalmezo.commonmodule.entity.UserInfo;

/**
 * Told of each incoming chat message, to show it as a notification while the app is in the
 * background.
 */
public interface NIMDispatchListener {

    void showNotificationInBackGround(UserInfo userInfo, String title, String content);
}
