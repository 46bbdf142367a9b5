/*
 * Hosts the React "editInfo" page and runs the native side of changing a cover picture. A
 * SHOW_UPDATE_COVER_DIALOG event from the page stores its source type, picture type, eye flag,
 * page names and scale sizes in activity fields and shows the cover dialog. The permission result
 * with code 21 then uses the stored source type to take a photo, open the picker or open the photo
 * list. onActivityResult turns the camera or album result into a file path and routes it to the
 * crop page with the stored fields. UPDATE_COVER_SUCCESS uploads the cropped picture against the
 * stored pageUrl. A back event for "editInfo" finishes the activity with RESULT_OK.
 */
package com.jalmezo.chat.rn.page.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import reactpage.ReactPageDelegate;
import reactpage.ReactPreLoader;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.location.LocationUtils;
import com.jalmezo.nim.R;

import permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cover.ChatCoverHelper;
import cover.CoverUploadHelper;

import photopicker.PhotoPickerHelper;

import bundleutil.BundleFactory;

import router.RouterHelper;

import navigator.CommonNavigator;

import constants.PermissionConstants;

import statusbar.StatusBarHelper;

/**
 * 我的--"编辑信息"
 * <p>
 * 启动编辑: editInfo
 */
public class UserEditInfoActivity extends ReactWrapperActivity {


    /**
     * Starts this screen for a result with request code 110 on the fragment. The fragment receives
     * RESULT_OK when the React page sends its back event.
     */
    public static void launchFromFragment(BaseAppFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), UserEditInfoActivity.class);
        fragment.startActivityForResult(intent, 110);
    }

    @Override
    public ReactPageDelegate createReactDelegate() {
        return new ReactPageDelegate(this, "Chamet") {
            @Override
            public Bundle getLaunchOptions() {
                // pageName "editInfo" must match the name checked in the EventBack handler below.
                Bundle options = BundleFactory.create("pageName", "editInfo");
                options.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return options;
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<PhotoItem> result;
        String picPath;
        switch (requestCode) {

            // Camera result. The path starts as the captured file's absolute path. When
            // PhotoPickerHelper holds a content Uri, it is replaced by the path resolved from that
            // Uri, and an empty resolved path stops the crop.
            case 101:
                if (RESULT_OK == resultCode) {
                    File photoFile = PhotoPickerHelper.photoFile;
                    if (photoFile != null) {
                        String path = photoFile.getAbsolutePath();
                        Uri photoUri = PhotoPickerHelper.photoUri;
                        if (null != photoUri) {
                            path = FileExtraUtils.getFilePathFromURI(this, photoUri);
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                        }
                        ToImageCrop(path, statusBarMode, navBarMode, pageIndex, pageTitle, retryLimit, maxRetries);
                    }
                }
                break;


            // Album result from PhotoListActivity, which is started with request code 102 after
            // permission. Only the first entry of "selectPhotoList" is cropped.
            case 102:
                if (RESULT_OK == resultCode) {
                    if (data == null) {
                        return;
                    }
                    result = data.getParcelableArrayListExtra("selectPhotoList");

                    if (null != result) {
                        picPath = result.get(0).path;
                        ToImageCrop(picPath, statusBarMode, navBarMode, pageIndex, pageTitle, retryLimit, maxRetries);
                    }
                }
                break;

            default:
                break;
        }
    }

    // 跳转到图片裁剪页面
    private void ToImageCrop(String photoPath, int uploadSourceType, int picType, int isShowEye, String rnPage,
                             int scaleHeight, int scaleWidth) {
        // The stored fields map by position: statusBarMode to uploadSourceType, navBarMode to
        // picType, pageIndex to isShowEye, pageTitle to rnPage, retryLimit to scaleHeight and
        // maxRetries to scaleWidth.
        RouterHelper.getInstance().build("/modulecommon/crop_photo")
                .withString("photoPath", photoPath)
                .withInt("uploadSourceType", uploadSourceType)
                .withInt("isShowEye", isShowEye)
                .withInt("picType", picType)
                .withInt("scaleHeight", scaleHeight)
                .withInt("scaleWidth", scaleWidth)
                .withString("rnPage", rnPage)
                .navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar, dark status and navigation icons and a white navigation bar are
        // set on one helper, then applied by init().
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.navigationBarDarkIcon(true, 0.2f);
        statusBar.navigationBarColor(R.color.white);
        statusBar.init();

        // 检查定位权限
        LocationUtils.getInstance().check();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // statusBarMode holds the source type from the cover dialog event. 0 takes a photo and
            // stores takePhoto's return value back into statusBarMode. 1 opens the picker. 2 opens
            // the photo list for one photo under request code 102.
            case 21:
                if (PermissionHelper.isAllGranted(grantResults)) {
                    if (statusBarMode == 0) {
                        statusBarMode = PhotoPickerHelper.picker.takePhoto(this);
                    } else if (statusBarMode == 1) {
                        PhotoPickerHelper.picker.choosePhoto(this);
                    } else if (statusBarMode == 2) {
                        this.startActivityForResult(PhotoListActivity.createIntent(this, 1), 102);
                    }
                } else {
                    // When permission is refused and the rationale check for the storage
                    // permissions is false, an alert of type 5 with the no-permission message is
                    // shown. Otherwise nothing happens.
                    if (!PermissionHelper.shouldShowRationale(this, PermissionConstants.STORAGE_PERMISSIONS)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
                        DialogAlertCommActivity.show(5, bundle);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Only the "editInfo" page closes this screen. RESULT_OK is set first so the launching
        // fragment sees it.
        if ("editInfo".equals(event.getRnPage())) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {

        if (EventConstant.SHOW_UPDATE_COVER_DIALOG == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
            // Acts only when the foreground activity is an UserEditInfoActivity, because every
            // subscribed instance receives the event. The check matches the class, not this
            // instance.
            Activity currentActivity = ActivityUtils.getTopActivity();
            if (currentActivity instanceof UserEditInfoActivity) {

                Bundle data = (Bundle) eventCenter.getData();
                // These fields must be filled before the permission result and the crop:
                // sourceType into statusBarMode, picType into navBarMode, isShowEye into
                // pageIndex, rnPage into pageTitle, currentPage into pageUrl, scaleHeight into
                // retryLimit and scaleWidth into maxRetries.
                statusBarMode = data.getInt("sourceType");
                navBarMode = data.getInt("picType");
                pageIndex = data.getInt("isShowEye");
                pageTitle = data.getString("rnPage");
                pageUrl = data.getString("currentPage");
                retryLimit = data.getInt("scaleHeight");
                maxRetries = data.getInt("scaleWidth");
                ChatCoverHelper.show(data);
            }
        } else if (EventConstant.UPDATE_COVER_SUCCESS == eventCenter.getEventCode()) {

            Bundle data = (Bundle) eventCenter.getData();
            String picId = data.getString("picId");
            String fileMD5 = data.getString("fileMD5");
            String picUrl = data.getString("picUrl");
            String rnPage = data.getString("rnPage");
            int height = data.getInt("height");
            int width = data.getInt("width");

            // Width goes before height here. pageUrl is the currentPage saved from the last cover
            // dialog event.
            CoverUploadHelper.upload(ReactPreLoader.getInstance(), picId, fileMD5, picUrl, rnPage, width, height, pageUrl);

        } else if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
            // The live mic event is handed to CommonNavigator with this activity.
            CommonNavigator.navigate(this);
        }
    }

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public boolean regEvent() {
        return true;
    }
}
