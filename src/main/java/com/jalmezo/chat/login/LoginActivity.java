/*
 * Login screen hosted by the React Native component returned from getMainComponentName, launched
 * with attribution values read from shared preferences. On create it starts location updates, or
 * first requests location permission with code 14, and logs a one-time AppsFlyer activation event.
 * Sticky EventBus events drive the rest: login success moves to the home tab, a kick-out shows a
 * dialog, and a cover-photo request stores its parameters and picks a photo. After a permission
 * request with code 13 if needed, the picked photo is routed to cropping through onActivityResult,
 * and a cover-update result is forwarded to React Native. The cover-dialog event must come before
 * pickPhoto and onActivityResult, because they read the fields that event fills.
 */
package com.jalmezo.chat.login;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import rnsupport.ReactPageDelegate;
import rnsupport.ReactPreLoader;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solvotix.fxloglib.core.FxLog;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.jalmezo.chat.MainApplication;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.location.GetLocationManager2;
import com.jalmezo.commonmodule.util.location.LocationUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.nim.R;

import prefs.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import loginsupport.LoginErrorDialogListener;
import loginsupport.LoginPermissions;

import photo.PhotoPickerHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import permissions.dispatcher.PermissionUtils;

import strings.StringAppender;

import navigation.CommonNavigator;

import rnevents.RnEventSender;

import upperNumbers.StringBuilders;

public class LoginActivity extends ReactWrapperActivity {

    /**
     * Created lazily by startLocation, then stopped and set to null in onDestroy; a later
     * startLocation call builds a new one.
     */
    public GetLocationManager2 locationManager;


    @Override
    public String getMainComponentName() {
        // Name of the React Native component this screen mounts; createReactDelegate passes the
        // same value to ReactPageDelegate.
        return "Chamet";
    }

    @Override
    public ReactPageDelegate createReactDelegate() {
        return new ReactPageDelegate(this, getMainComponentName()) {
            @Override
            public Bundle getLaunchOptions() {
                // Sets key_use_new_uuid to true every time launch options are built, before the
                // bundle is filled.
                PreferenceUtil.putBoolean("key_use_new_uuid", true);
                Bundle bundle1 = new Bundle();
                // The bundle carries three strings: pageBaskInfo, pageName fixed to login, and
                // pageOption holding the JSON built below.
                bundle1.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                bundle1.putString("pageName", "login");
                LogUtils.d(SPUtils.getInstance().getString("branchData", ""));
                // Each value comes from shared preferences and defaults to an empty string when
                // absent. Keys are renamed for the React side; for example, stored adsType is sent
                // as branchAdsId and appSource as utm_source.
                HashMap<String, String> branchInfo = new HashMap<String, String>();
                branchInfo.put("branchData", SPUtils.getInstance().getString("branchData", ""));
                branchInfo.put("branchAdsId", SPUtils.getInstance().getString("adsType", ""));
                branchInfo.put("inviterid", SPUtils.getInstance().getString("inviterid", ""));
                branchInfo.put("utm_source", SPUtils.getInstance().getString("appSource", ""));
                branchInfo.put("code", SPUtils.getInstance().getString("advertising_code", ""));
                branchInfo.put("fb_userid", SPUtils.getInstance().getString("get_userid_for_db ", ""));
                // Gson turns the map into one JSON object string, so the React page receives all
                // attribution values in a single option.
                bundle1.putString("pageOption", GsonUtils.toJson(branchInfo));
                return bundle1;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate; below Android M the status bar
        // colour is also set to black.
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowUtil.setStatusBarColor(getWindow(), Color.BLACK);
        }
        super.onCreate(savedInstanceState);
        // If every location permission is already held, location starts at once. Otherwise they
        // are requested with code 14, and onRequestPermissionsResult starts location once they are
        // granted.
        String[] permissions = LoginPermissions.LOCATION_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 14);
        }


        // Report the AppsFlyer activation event only once per install
        boolean isActivated = (boolean) com.jalmezo.commonmodule.util.SPUtils.get(BaseApplication.instance,
                "af_chamet_activate ", false);
        // The flag is stored before logEvent is called, so later launches skip this block whatever
        // the logging call does.
        if (!isActivated) {
            HashMap<String, Object> eventValue = new HashMap<>();
            com.jalmezo.commonmodule.util.SPUtils.put(BaseApplication.instance, "af_chamet_activate ", true);
            eventValue.put("af_chamet_activate ", "activate");
            AppsFlyerLib.getInstance().logEvent(BaseApplication.instance, "af_chamet_activate ", eventValue);
        }


    }


    @Override
    public void onDestroy() {
        // The null check covers the case where permission was never granted and startLocation
        // never ran; clearing the field drops the manager reference.
        super.onDestroy();
        if (locationManager != null) {
            locationManager.stopLocationUpdates();
            locationManager = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 14 is the location request made in onCreate, and 13 is the photo request made for
        // the cover-dialog event. A refused location request reports locationDenied whether or not
        // a rationale could still be shown.
        switch (requestCode) {
            case 14:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    startLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, LoginPermissions.LOCATION_PERMISSIONS)) {
                        LocationUtils.getInstance().locationDenied();
                    } else {
                        LocationUtils.getInstance().locationDenied();
                    }
                }
            default:
                break;
            case 13:
                // If photo permission is refused and the system will no longer show a rationale,
                // an alert with label_no_permission opens through DialogAlertCommActivity type 5.
                // A plain refusal shows nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    pickPhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, LoginPermissions.PHOTO_PERMISSIONS)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_msg", getResources().getString(R.string
                                .label_no_permission));
                        DialogAlertCommActivity.show(5, bundle);
                    }
                }
                break;
        }
    }




    /**
     * Sticky, so the latest matching event posted before registration is still delivered; handling
     * runs on the main thread because it touches UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("jdoe", StringAppender.appendToString(eventCenter, StringBuilders.newBuilder(" revce  = ")));
        // Event code 2000 is treated as login success. App login hooks run, initAfterLogin runs
        // only when the application is a MainApplication, and promotion attribution is reported
        // with the user id. HomeTabActivity then replaces this screen with no transition
        // animation.
        if (eventCenter.getEventCode() == 2000) {
            MainApplication.onLoginSuccess();

            BaseApplication baseApplication = BaseApplication.instance;
            if (baseApplication instanceof MainApplication) {
                ((MainApplication) baseApplication).initAfterLogin();
            }
            AnalyticsLog.INSTANCE.reportPromotionalInformation(SPUtils.getInstance().getString("referrerUrl"),SPUtils.getInstance().getString("branchData"), User.get().getUserId());
            startActivity(new Intent(this, HomeTabActivity.class));
            finish();
            overridePendingTransition(0, 0);
        } else if (eventCenter.getEventCode() == EventConstant.KICK_OUT_REASON) {
            // For a kick-out the event data is a string resource id, which is resolved into the
            // dialog text. The dialog cannot be cancelled, and its single confirm button is
            // handled by LoginErrorDialogListener.
            int message = (int) eventCenter.getData();
            new CenterDefaultDialog.Builder()
                    .setMessage(getResources().getString(message))
                    .setSingleBtnMsg(getResources().getString(R.string.confirm))
                    .setCancelable(false)
                    .setDialogActionListener(new LoginErrorDialogListener(this))
                    .build()
                    .show(getSupportFragmentManager());
        } else if (EventConstant.SHOW_UPDATE_COVER_DIALOG == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
            // Acts only while the login screen is on top. The bundle values are kept in inherited
            // fields because pickPhoto and onActivityResult read them later: sourceType goes to
            // statusBarMode, picType to navBarMode, isShowEye to pageIndex, rnPage to pageTitle,
            // currentPage to pageUrl, scaleHeight to retryLimit and scaleWidth to maxRetries.
            if (ActivityUtils.getTopActivity() instanceof LoginActivity) {
                Bundle bundle = (Bundle) eventCenter.getData();
                statusBarMode = bundle.getInt("sourceType");
                navBarMode = bundle.getInt("picType");
                pageIndex = bundle.getInt("isShowEye");
                pageTitle = bundle.getString("rnPage");
                pageUrl = bundle.getString("currentPage");
                retryLimit = bundle.getInt("scaleHeight");
                maxRetries = bundle.getInt("scaleWidth");
                // Without photo permission, a request goes out with code 13, and
                // onRequestPermissionsResult calls pickPhoto once it is granted.
                if (PermissionUtils.hasSelfPermissions(this, LoginPermissions.PHOTO_PERMISSIONS)) {
                    pickPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, LoginPermissions.PHOTO_PERMISSIONS, 13);
                }
            }
        } else if (EventConstant.UPDATE_COVER_SUCCESS == eventCenter.getEventCode()) {
            // Sends the uploaded cover details to React Native, adding the pageUrl saved from the
            // earlier SHOW_UPDATE_COVER_DIALOG event; the fileMD5 value fills the filePath
            // argument.
            Bundle bundle = (Bundle) eventCenter.getData();
            String picId = bundle.getString("picId");
            String filePath = bundle.getString("fileMD5");
            String picUrl = bundle.getString("picUrl");
            String rnPage = bundle.getString("rnPage");
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");
            RnEventSender.sendPhotoUpdated(ReactPreLoader.getReactContext(), picId, filePath, picUrl, rnPage, width, height, pageUrl);
        } else if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
            CommonNavigator.open(this);
        }
    }


    /**
     * The source is chosen by statusBarMode, which comes from sourceType. A value of 0 takes a
     * photo and replaces statusBarMode with what takePhoto returns, 1 opens the gallery, and 2
     * opens the album activity with request code 102. Any other value does nothing.
     */
    public void pickPhoto() {
        if (statusBarMode == 0) {
            statusBarMode = PhotoPickerHelper.Companion.takePhoto(this);
        } else if (statusBarMode == 1) {
            PhotoPickerHelper.Companion.openGallery(this);
        } else if (statusBarMode == 2) {
            Context context = this;
            Intent intent = PhotoListActivity.newIntent(context, 1);
            startActivityForResult(intent, 102);
        }
    }


    // 101: camera capture result, 102: album selection result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both handled codes end by routing to /modulecommon/crop_photo with the chosen path and
        // the cover parameters saved from the SHOW_UPDATE_COVER_DIALOG event. Cancelled results
        // and other codes do nothing.
        super.onActivityResult(requestCode, resultCode, data);
        File mCameraImageFile;
        String filePath;
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                mCameraImageFile = PhotoPickerHelper.cameraImageFile;
                if (mCameraImageFile != null) {
                    filePath = mCameraImageFile.getAbsolutePath();
                    // When the camera also left a Uri, the path resolved from that Uri replaces
                    // the file path. If it resolves to an empty path, nothing is routed.
                    Uri mCameraImageUri = PhotoPickerHelper.cameraImageUri;
                    if (mCameraImageUri != null) {
                        filePath = FileExtraUtils.getFilePathFromURI(this, mCameraImageUri);
                        if (TextUtils.isEmpty(filePath)) return;
                    }
                    // The inherited fields are copied under the names the crop route expects; for
                    // example, statusBarMode becomes uploadSourceType and retryLimit becomes
                    // scaleHeight.
                    int uploadSourceType = statusBarMode;
                    int picType = navBarMode;
                    int isShowEye = pageIndex;
                    String rnPage = pageTitle;
                    int scaleHeight = retryLimit;
                    int scaleWidth = maxRetries;
                    ARouter.getInstance().build("/modulecommon/crop_photo").withString("photoPath", filePath)
                            .withInt("uploadSourceType", uploadSourceType).withInt("isShowEye", isShowEye)
                            .withInt("picType", picType).withInt("scaleHeight", scaleHeight)
                            .withInt("scaleWidth", scaleWidth).withString("rnPage", rnPage).navigation();
                }
            }

        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // A missing intent or selection list ends quietly, and only the first selected
                // item's path is used.
                if (data == null)
                    return;
                ArrayList photoList = data.getParcelableArrayListExtra("selectPhotoList");
                if (photoList == null)
                    return;
                filePath = ((PhotoItem) photoList.get(0)).path;
                int uploadSourceType = statusBarMode;
                int picType = navBarMode;
                int isShowEye = pageIndex;
                String rnPage = pageTitle;
                int scaleHeight = retryLimit;
                int scaleWidth = maxRetries;
                ARouter.getInstance().build("/modulecommon/crop_photo").withString("photoPath", filePath)
                        .withInt("uploadSourceType", uploadSourceType).withInt("isShowEye", isShowEye)
                        .withInt("picType", picType).withInt("scaleHeight", scaleHeight)
                        .withInt("scaleWidth", scaleWidth).withString("rnPage", rnPage).navigation();
            }
        }
    }


    public void startLocation() {
        FxLog.logE("LocationUtils", "getloaction", "LoginActivity 权限已获取，开始getLocation");
        // An existing manager is reused, so a repeated call, such as from a second permission
        // grant, does not build another one.
        if (locationManager == null)
            locationManager = new GetLocationManager2(this);
        if (locationManager != null) {
            locationManager.getLocation();
        }
    }
}
