/*
 * Hosts a React Native page as a full-width sheet at the bottom of the screen, opened with a url
 * and scene through startLuckyRuleActivity. onCreate sizes the window and the content frame, picks
 * a ReactInstanceManager, and mounts a ReactRootView whose initial properties come from getBundle.
 * The pause, resume and destroy callbacks forward to the same manager, and destroy also unmounts
 * the root view. Tapping outside the content frame finishes the activity.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.databinding.ActivityLuckyRuleBinding;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.UrlEntity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;

import window.WindowAttributesHelper;
import c7.ReactPreLoader;
import events.Analytics;
import p2.BundleFactory;

import org.greenrobot.eventbus.EventBus;
import com.jalmezo.commonmodule.eventbus.EventConstant;

/**
 * rn 页面
 */
@Route(path = "/modulecommon/luckyrule")
public class LuckyRuleActivity extends BaseAppActivity implements DefaultHardwareBackBtnHandler {

    private ActivityLuckyRuleBinding binding;
    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    /**
     * Packs the intent extras for the page. url and scene (0 when absent) become a UrlEntity
     * serialized as JSON under pageOption. The bundle also carries pageName webview and the
     * pageBaskInfo string.
     */
    private Bundle getBundle() {
        String url = getIntent().getStringExtra("url");
        int scene = getIntent().getIntExtra("scene", 0);

        UrlEntity urlEntity = new UrlEntity();
        urlEntity.setUrl(url);
        urlEntity.setScene(scene);

        Bundle bundle = BundleFactory.create("pageName", "webview");
        bundle.putString("pageOption",  JsonUtil.getInstance().toJsonString(urlEntity));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_rule);
        int dialogWidth = ScreenUtils.getScreenWidth(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Window padding is cleared so the sheet spans the full screen width set below, with its
        // height following the content.
        WindowManager.LayoutParams attributes = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        attributes.width = dialogWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.windowAnimations = R.anim.base_bottom_dialog_animation;
        window.setAttributes(attributes);

        int mGiftPanelWidth = dialogWidth - ScreenUtils.dp2px(this, 12);
        // Keeps a 363:476 width-to-height ratio. A 1080 px screen at density 3 gives a width of
        // 1044 and a height of 1044*476/363 = 1368 after integer division. Multiplying before
        // dividing keeps the precision.
        int mGiftPanelHeight = mGiftPanelWidth * 476 / 363;

        // The root covers the area around the frame, so a tap there closes the page.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // consume clicks on the content so they do not close the page
        binding.containerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        mReactRootView = new ReactRootView(this);
        // Prefers the manager preloaded by ReactPreLoader and falls back to the one from the
        // application's React Native host.
        mReactInstanceManager = ReactPreLoader.reactInstanceManager;

        if (mReactInstanceManager == null){
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager == null");
            mReactInstanceManager = BaseApplication.instance.getReactNativeHost()
                    .getReactInstanceManager();
        } else {
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager != null");
        }

        // The bundle from getBundle becomes the root component's initial properties. The view is
        // then added with the computed panel size.
        mReactRootView.startReactApplication(
                mReactInstanceManager,
                "Chamet",
                getBundle());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mGiftPanelWidth,mGiftPanelHeight);
        binding.containerFrame.addView(mReactRootView, params);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports an analytics event, then tells the manager the host is gone before the root view
        // is unmounted.
        Analytics.report(EventConstant.SHOW_LUCKY28, EventBus.c());

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (mReactInstanceManager != null) {
            // This activity is also passed as the back-button handler, so React Native falls back
            // to invokeDefaultOnBackPressed when the page does not handle back.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    /**
     * Left empty, so React Native's fallback back action does nothing here.
     */
    @Override
    public void invokeDefaultOnBackPressed() {

    }

    public static void startLuckyRuleActivity(Context context, String url, int scene) {
        Intent intent = new Intent(context, LuckyRuleActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("scene", scene);
        context.startActivity(intent);
    }
}
