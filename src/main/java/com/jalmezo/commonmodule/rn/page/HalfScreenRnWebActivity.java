/*
 * Works as a half-screen React panel, like HalfScreenRnActivity, but always opens the "webview"
 * page for a given URL. start appends a fixed query string to the URL. onCreate wraps the URL in a
 * UrlEntity, serializes it to JSON as pageOption, and starts the "Chamet" component with
 * pageBaskInfo on the preloaded or application instance manager. The lifecycle overrides pass
 * pause, resume and destroy on to that manager, and an EventBack naming "webview" closes the
 * panel.
 */
package com.jalmezo.commonmodule.rn.page;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import reactdelegate.ReactPreLoader;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.databinding.RnActivityHalfScreenBinding;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.UrlEntity;
import com.jalmezo.commonmodule.util.JsonUtil;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bundles.BundleFactory;

import statusbar.StatusBarHelper;

public class HalfScreenRnWebActivity extends BaseAppActivity implements DefaultHardwareBackBtnHandler {

    public ReactInstanceManager reactInstanceManager;
    public ReactRootView rootView;
    public RnActivityHalfScreenBinding binding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HalfScreenRnWebActivity.class);
        // The suffix is joined as plain text without parsing the URL, so "page" becomes
        // "page?headState=1&pageType=half".
        intent.putExtra("url", url + "?headState=1&pageType=half");
        context.startActivity(intent);
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.rn_activity_half_screen);
        StatusBarHelper.getInstance(this).apply();

        // Taps that reach the root layout, outside the panel content, close the activity.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rootView = new ReactRootView(this);

        // A manager preloaded by ReactPreLoader is reused when present; otherwise the
        // application's React Native host supplies one.
        if (ReactPreLoader.instance == null) {
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager == null");
            reactInstanceManager = BaseApplication.instance.getReactNativeHost().getReactInstanceManager();
        } else {
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager != null");
            reactInstanceManager = ReactPreLoader.instance;
        }

        String url = getIntent().getStringExtra("url");
        // The URL is wrapped in a UrlEntity so that JsonUtil can serialize it as the page's
        // options object.
        UrlEntity urlEntity = new UrlEntity();
        urlEntity.setUrl(url);

        // The page name is fixed to "webview", the same value the EventBack handler below matches.
        Bundle bundle = BundleFactory.create("pageName", "webview");
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(urlEntity));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        rootView.startReactApplication(reactInstanceManager, "Chamet", bundle);

        // The panel's width is fixed to the dp_363 dimension and its height fills the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_363), ViewGroup.LayoutParams.MATCH_PARENT);
        binding.containerFl.addView(rootView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host is released before the root view is unmounted, and each call is skipped if its
        // object was never created.
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostDestroy(this);
        }
        if (rootView != null) {
            rootView.unmountReactApplication();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reactInstanceManager != null) {
            // Passing this activity as the back handler sends unhandled back presses to
            // invokeDefaultOnBackPressed.
            reactInstanceManager.onHostResume(this, this);
        }
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Any EventBack naming "webview" closes this panel, and it also closes an open
        // RnWebViewActivity, which matches the same page name.
        if ("webview".equals(event.getRnPage())) {
            finish();
        }
    }

}
