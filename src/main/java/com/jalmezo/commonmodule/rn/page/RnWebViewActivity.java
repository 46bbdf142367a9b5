/*
 * Full-screen counterpart of HalfScreenRnWebActivity. start stores the URL as given, and the
 * delegate's launch options wrap it in a UrlEntity serialized to JSON under pageOption for the
 * "webview" page of the "Chamet" component. An EventBack naming "webview" closes the screen.
 */
package com.jalmezo.commonmodule.rn.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import reactdelegate.ReactActivityDelegate;

import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.UrlEntity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bundles.BundleFactory;

//RN 打H5
public class RnWebViewActivity extends ReactWrapperActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, RnWebViewActivity.class);
        // Unlike the half-screen start, no query parameters are added to the URL here.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public ReactActivityDelegate createReactDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Nullable
            @Override
            public Bundle getLaunchOptions() {
                // The URL is read from the intent when the React app starts, and a missing extra
                // becomes a null URL in the entity.
                String url = RnWebViewActivity.this.getIntent().getStringExtra("url");
                UrlEntity urlEntity = new UrlEntity();
                urlEntity.setUrl(url);
                Bundle bundle = BundleFactory.create("pageName", "webview");
                bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(urlEntity));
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
        // The window flags are set before super.onCreate, so they are in place before the base
        // class builds the React view.
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // The same "webview" back event also closes an open HalfScreenRnWebActivity, because both
        // screens match that name.
        if ("webview".equals(event.getRnPage())) {
            finish();
        }
    }

}
