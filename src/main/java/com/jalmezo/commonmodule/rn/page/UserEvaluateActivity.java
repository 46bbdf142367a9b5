/*
 * Hosts a React Native page that is opened after a chat. startEvaluate packs the peer id, chat
 * time, op id, flags and earned amount into extras and launches the page. The delegate loads the
 * component named by getMainComponentName, and the page closes itself when an EventBack names the
 * "evaluate" page.
 */
package com.jalmezo.commonmodule.rn.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalmezo.commonmodule.eventbus.EventBack;

import modules.app.common.rn.activity.BaseReactActivity;
import modules.app.common.rn.activity.PageReactDelegate;
import modules.app.common.rn.delegate.AppReactDelegate;
import modules.app.common.util.bar.WindowStyleUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserEvaluateActivity extends BaseReactActivity {

    @Override
    public boolean isImmersive() {
        return true;
    }

    public static void startEvaluate(Context activity, long toUserId, String chattime, long opId,
                                     int isBackLive, int userType, String earnBean) {
        Intent intent = new Intent(activity, UserEvaluateActivity.class);
        intent.putExtra("touserid", toUserId);
        intent.putExtra("chattime", chattime);  // 聊天时长
        intent.putExtra("opid", opId);
        intent.putExtra("isBackLive", isBackLive);
        intent.putExtra("userType", userType);
        intent.putExtra("earnBean", earnBean);
        // NEW_TASK lets callers start this page from a Context that is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public AppReactDelegate createReactActivityDelegate() {
        // The delegate takes the name returned above, so changing getMainComponentName changes
        // which registered React component this page loads.
        return new PageReactDelegate(this, this, this.getMainComponentName());
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Both calls run before super.onCreate, so the window is styled before the base class
        // builds the React content.
        WindowStyleUtils.prepareWindow(getWindow());
        WindowStyleUtils.styleWindow(getWindow());
        super.onCreate(savedInstanceState);

    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onUserEvent( EventBack entity) {
        // Events naming any other page are ignored, and the main-thread mode means finish runs on
        // the UI thread.
        if ("evaluate".equals(entity.getRnPage())) {
            finish();
        }

    }
}
