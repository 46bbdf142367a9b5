/*
 * Receives FCM token refreshes and uploads each new token via HttpCommonWrapper.updateFcmToken,
 * subscribing without callbacks so failures go to RxJava's global error handler.
 */
package com.jalmezo.chat;

import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;

public class MyFcmTokenService extends FirebaseMessagingService {
    public final String tag = MyFcmTokenService.class.getSimpleName();
    @Override
    public void onNewToken(String token) {
        LogUtils.d("FCM token onNewToken");
        super.onNewToken(token);
        HttpCommonWrapper.updateFcmToken(token).subscribe();
    }
}
