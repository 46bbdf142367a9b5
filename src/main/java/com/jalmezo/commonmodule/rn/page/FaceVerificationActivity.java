/*
 * Hosts the React Native "faceVerification" page inside the shared "Chamet" component and answers
 * event-bus messages sent while it is open. The launch bundle carries the intent's auditType,
 * serialized as JSON under pageOption, together with pageBaskInfo. An EventBack naming this page
 * closes the screen. Event code 2075 checks the face permissions: if they are held it routes to
 * the live verification page, otherwise it requests them with request code 0, and the result
 * handler makes the same choice once the user answers.
 */
package com.jalmezo.commonmodule.rn.page;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import permissions.FacePermissions;

import reactdelegate.ReactActivityDelegate;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rn.entity.FaceVerificationEntity;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bundles.BundleFactory;

import navigation.CommonNavigator;

import permissionutil.PermissionUtils;

import routing.RouteFactory;

// 人脸识别
public class FaceVerificationActivity extends ReactWrapperActivity {

    @Override
    public ReactActivityDelegate createReactDelegate() {
        // The delegate reads its launch options from this activity's intent when the React app
        // starts, so the extras must be on the intent before the activity is launched.
        return new ReactActivityDelegate(this, getMainComponentName()){
            @Nullable
            @Override
            public Bundle getLaunchOptions() {
                // A missing auditType extra defaults to 0, and that 0 is still sent to the page
                // inside the JSON options.
                int auditType = FaceVerificationActivity.this.getIntent().getIntExtra("auditType", 0);
                FaceVerificationEntity entity = new FaceVerificationEntity();
                entity.setAuditType(auditType);
                Bundle bundle = BundleFactory.create("pageName", "faceVerification");
                bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(entity));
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
        // The window flags are set before super.onCreate, so they are already in place when the
        // base class builds the React view.
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean regEvent() {
        // Returning true makes ReactWrapperActivity register this instance with EventBus in
        // onCreate and unregister it in onDestroy; with false, neither onUserEvent handler would
        // ever be called.
        return true;
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Only a back event naming "faceVerification" closes this screen; back events for other
        // pages are ignored.
        if ("faceVerification".equals(event.getRnPage())) {
            finish();
        }
    }

    // 事件总线对应的接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
            CommonNavigator.openPage(this);
        } else if (2075 == eventCenter.getEventCode()) {
            // Checking first skips the system prompt when the permissions are already granted;
            // otherwise request code 0 links the answer to onRequestPermissionsResult.
            if (PermissionUtils.hasPermissions(this, FacePermissions.permissions)) {
                startLiveFaceVerification();
            } else {
                ActivityCompat.requestPermissions(this, FacePermissions.permissions, 0);
            }
        }
    }

    public void startLiveFaceVerification() {
        // Navigation starts from the current top activity rather than from this one, so the route
        // opens over whatever screen is in front.
        RouteFactory.route("/oversea/face_verification", "rnPage", "liveFaceVerification")
                .navigation(ActivityUtils.getTopActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call still runs first, so the React delegate gets the results for every request
        // code, including 0.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Verification starts only when verifyPermissions accepts the whole grant array.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startLiveFaceVerification();
            } else {
                // On a denial, the no-permission dialog appears only when shouldShowRationale
                // reports false for the face permissions; otherwise the denial is left without any
                // follow-up.
                if (!PermissionUtils.shouldShowRationale(this, FacePermissions.permissions)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
                    DialogAlertCommActivity.start(5, bundle);
                }
            }
        }
    }

}
