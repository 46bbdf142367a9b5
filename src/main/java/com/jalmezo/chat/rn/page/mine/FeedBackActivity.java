/*
 * Hosts the React Native "feedback" page. The b_2 delegate's a() returns a bundle with pageName
 * "feedback" and pageBaskInfo, and an EventBack naming "feedback" finishes the activity.
 */
package com.jalmezo.chat.rn.page.mine;

import android.os.Bundle;

import c7.b_2;

import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.WindowUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import p2.BundleFactory;

public class FeedBackActivity extends ReactWrapperActivity {
    public static final int NO_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public b_2 createReactDelegate() {
        final b_2 delegate = new b_2(this, "Chamet") {
            @Override
            public Bundle a() {
                // No pageOption is set, so the page starts with only its name and pageBaskInfo.
                Bundle options = BundleFactory.create("pageName", "feedback");
                options.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return options;
            }
        };
        return delegate;
    }

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Back events naming any other page are ignored, so closing another React page does not
        // close this one.
        if ("feedback".equals(event.getRnPage())) {
            finish();
        }
    }
}
