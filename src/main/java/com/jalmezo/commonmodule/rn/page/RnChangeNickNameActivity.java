/*
 * Hosts the React "changeNickname" page in the "Chamet" component, forwarding the intent's
 * pageOption string unchanged with pageBaskInfo. After super.onCreate it styles the status and
 * navigation bars with white and dark settings. An EventBack naming "changeNickname" sets
 * RESULT_OK and closes the screen, so a caller that started it for a result learns that the page
 * finished.
 */
package com.jalmezo.commonmodule.rn.page;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;

import androidx.annotation.Nullable;

import reactdelegate.ReactActivityDelegate;

import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bundles.BundleFactory;

import statusbar.StatusBarHelper;

public class RnChangeNickNameActivity extends ReactWrapperActivity {

    @Override
    public ReactActivityDelegate createReactDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()){
            @Nullable
            @Override
            public Bundle getLaunchOptions() {
                Bundle bundle = BundleFactory.create("pageName", "changeNickname");
                // The raw pageOption extra is forwarded as it is, and is null when the caller did
                // not set it.
                bundle.putString("pageOption", RnChangeNickNameActivity.this.getIntent().getStringExtra("pageOption"));
                bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return bundle;
            }
        };
    }

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other pages here, the bar styling runs after super.onCreate, on the window
        // the base class has already created.
        StatusBarHelper statusBarHelper = StatusBarHelper.getInstance(this);
        statusBarHelper.init();
        statusBarHelper.setStatusBarDark(true, 0.2f);
        statusBarHelper.setNavBarDark(true, 0.2f);
        statusBarHelper.setBarColor(R.color.white);
        statusBarHelper.apply();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        if ("changeNickname".equals(event.getRnPage())) {
            // The result is set before finish, which is what lets it reach a caller waiting for a
            // result.
            setResult(RESULT_OK);
            finish();
        }
    }

}
