/*
 * Shows any React Native page, chosen by name, in a half-screen panel by mounting a ReactRootView
 * itself instead of going through the wrapper delegate. start puts pageName and pageOption on the
 * intent, and onCreate passes them, together with pageBaskInfo, as launch properties of the
 * "Chamet" component. The instance manager is the preloaded one when it exists and the application
 * host's otherwise. The lifecycle overrides pass pause, resume and destroy on to that manager, and
 * the event-bus handlers close the panel when its page is dismissed or, for "pkInviteFriends",
 * when a PK invite event arrives.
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
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk;
import com.jalmezo.commonmodule.eventbus.EventLivePkInvite;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;


import java.util.Objects;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarHelper;

/**
 * Implementing the back-button handler lets the instance manager call invokeDefaultOnBackPressed
 * when the React page does not handle back itself.
 */
public class HalfScreenRnActivity extends BaseAppActivity implements DefaultHardwareBackBtnHandler {

    public ReactInstanceManager reactInstanceManager;
    public ReactRootView rootView;
    public RnActivityHalfScreenBinding binding;

    /**
     * pageOption is passed through unchanged, so callers must supply it already serialized.
     */
    public static void start(Context context, String pageName, String pageOption) {
        Intent intent = new Intent(context, HalfScreenRnActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("pageOption", pageOption);
        context.startActivity(intent);
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Called back by React Native when the page leaves a back press unhandled; it falls
        // through to the inherited back handling.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.rn_activity_half_screen);
        StatusBarHelper.getInstance(this).apply();

        // Taps that reach the root layout, such as those on the area around the panel content,
        // close the activity.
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

        // Extras missing from the intent are put into the bundle as null strings.
        Bundle bundle = new Bundle();
        bundle.putString("pageName", getIntent().getStringExtra("pageName"));
        bundle.putString("pageOption", getIntent().getStringExtra("pageOption"));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        // "Chamet" is the component registered for all of these pages, and pageName tells it which
        // screen to render.
        rootView.startReactApplication(reactInstanceManager, "Chamet", bundle);

        // The panel's width is fixed to the dp_363 dimension and its height fills the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_363), ViewGroup.LayoutParams.MATCH_PARENT);
        binding.containerFl.addView(rootView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both teardown calls are null-guarded, then the host is released and the root view
        // unmounted, so the React page does not outlive the activity.
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostDestroy(this);
        }
        if (rootView != null) {
            rootView.unmountReactApplication();
        }

        // Records analytics event 2050, together with the default EventBus, each time the panel is
        // destroyed.
        Analytics.track(2050, EventBus.getDefault());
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
        // The comparison uses the pageName the panel was started with, so a back event closes only
        // the panel that shows that page.
        if (getIntent().getStringExtra("pageName").equals(event.getRnPage())) {
            finish();
        }
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLiveInviteUserPk event) {
        // Both PK events close the panel only while it shows "pkInviteFriends"; panels showing any
        // other page ignore them.
        if (Objects.equals(getIntent().getStringExtra("pageName"), "pkInviteFriends")) {
            finish();
        }
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventLivePkInvite event) {
        if (Objects.equals(getIntent().getStringExtra("pageName"), "pkInviteFriends")) {
            finish();
        }
    }

}
