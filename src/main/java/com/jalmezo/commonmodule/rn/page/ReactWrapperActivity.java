/*
 * Base for the full-screen React Native activities. It removes the title bar and, when regEvent
 * allows, registers with EventBus for the span from onCreate to onDestroy. It also hands
 * permission results to the React delegate. Subclasses opt into the event bus by overriding
 * regEvent; by default only LoginActivity instances are registered.
 */
package com.jalmezo.commonmodule.rn.page;

import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import reactdelegate.PermissionResultCallback;
import reactdelegate.ReactActivityDelegate;

import com.jalmezo.chat.login.LoginActivity;
import com.jalmezo.commonmodule.rn.preloader.BaseReactActivity;

import org.greenrobot.eventbus.EventBus;

import navigation.CommonNavigator;

import permissions.ReactPermissions;

import permissionutil.PermissionUtils;

public class ReactWrapperActivity extends BaseReactActivity {

    public int statusBarMode = 1;
    public int navBarMode = 1;
    public int pageIndex = 0;
    public String pageTitle = "";
    public String pageUrl = "";
    public int retryLimit = 3;
    public int maxRetries = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before super.onCreate sets up the content view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // regEvent is asked both here and in onDestroy, so it must return the same value for a
        // given instance, or register and unregister will not pair up.
        if (regEvent()) {
            EventBus.getDefault().register(this);//注册事件总线
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (regEvent()) {
            EventBus.getDefault().unregister(this);//反注册事件总线
        }
    }

    public boolean regEvent() {
        if (this instanceof LoginActivity) {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 把权限结果交给 React 委托
        ReactActivityDelegate delegate = reactDelegate;
        // The results are stored on the delegate as a callback for every request code, before any
        // check on the code.
        delegate.permissionCallback = new PermissionResultCallback(delegate, requestCode, permissions, grantResults);
        // For request code 1, a denial with no rationale available sends the user to the app's
        // settings screen.
        if (requestCode == 1) {
            if (!PermissionUtils.verifyPermissions(grantResults)) {
                if (!PermissionUtils.shouldShowRationale(this, ReactPermissions.permissions)) {
                    CommonNavigator.openAppSettings(this);
                }
            }
        }
    }

}
