/*
 * Hosts a React Native "webview" page whose URL comes from ConfigManager key "m1038", and serves
 * photo and cover-upload requests that the page raises through EventBus. A
 * SHOW_UPDATE_COVER_DIALOG event stores the page's upload parameters in inherited fields, checks
 * photo permissions and calls selectPhotoSource. selectPhotoSource branches on statusBarMode to
 * the camera, the album (request 102) or face verification. Camera and album results return
 * through onActivityResult and go to doStartCropActivity, which forwards the stored parameters to
 * the crop route. An UPDATE_COVER_SUCCESS event reports the uploaded picture back to React Native
 * as an "updatePageRefresh" message.
 */
package com.jalmezo.chat.rn.page.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import a7.RnMessenger;

import c7.ReactPreLoader;
import c7.b_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.jalmezo.chat.chat.ChatActivity;
import com.jalmezo.chat.rn.entity.CashEntity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RnMsgEntity;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.nim.R;

import e2.RouteLauncher;

import permissions.dispatcher.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import n7.PhotoPickerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.RouterHelper;

import com.jalmezo.commonmodule.manager.ConfigManager;
import permission.CommonNavigator;

import y5.Permissions;

@Route(path = "/oversea/earnpage")
public class CashActivity extends ReactWrapperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public b_2 createReactDelegate() {
        // The overridden a() wraps the configured URL in a CashEntity, serialised to JSON as the
        // "webview" page option. An unset key gives an empty URL.
        final b_2 delegate = new b_2(this, "Chamet") {
            @Override
            public Bundle a() {
                CashEntity pageOption = new CashEntity();
                String url = ConfigManager.getInstance().getString("m1038", "");
                pageOption.setUrl(url);
                Bundle options = new Bundle();
                options.putString("pageName", "webview");
                options.putString("pageOption", JsonUtil.getInstance().toJsonString(pageOption));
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: camera capture, 102: album selection
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // The capture file and URI are static fields on PhotoPickerHelper, not values read
                // from the result Intent.
                File image_file = PhotoPickerHelper.cameraFile;
                if (image_file != null) {
                    String photoPath = image_file.getAbsolutePath();
                    // a content URI, when present, takes precedence over the file path
                    Uri uri_file = PhotoPickerHelper.cameraUri;
                    if (uri_file != null) {
                        photoPath = FileExtraUtils.getFilePathFromURI(this, uri_file);
                        // If the URI cannot be resolved to a path, the crop step is skipped
                        // entirely.
                        if (TextUtils.isEmpty(photoPath)) {
                            return;
                        }
                    }
                    doStartCropActivity(photoPath);
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                ArrayList<PhotoItem> selectPhotoList = data.getParcelableArrayListExtra("selectPhotoList");
                if (selectPhotoList != null) {
                    // Only the first selected photo is sent to cropping.
                    String photoPath = selectPhotoList.get(0).path;
                    doStartCropActivity(photoPath);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Only back events from the "webview" page close this activity.
        if ("webview".equals(event.getRnPage())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(EventChatinfo event) {
        if ("webview".equals(event.getRnPage())) {
            // Only event code 1 opens a chat. The UserInfo carries just the id, name and picture
            // taken from the event.
            if (event.getEventCode() == 1) {
                UserInfo info = new UserInfo();
                info.setUserId(event.getUserId());
                info.setName(event.getName());
                info.setUserPic(event.getUserPic());
                ChatActivity.start(this, info, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("devtrace", " revce  = " + event);
        if (EventConstant.SHOW_UPDATE_COVER_DIALOG == event.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
            // The top-activity check stops a CashActivity that is not in front from reacting to
            // the event.
            if (ActivityUtils.getTopActivity() instanceof CashActivity) {

                // Keys land in inherited fields that doStartCropActivity reads later: sourceType
                // to statusBarMode, picType to navBarMode, isShowEye to pageIndex, rnPage to
                // pageTitle, scaleHeight to retryLimit and scaleWidth to maxRetries. currentPage
                // goes to pageUrl for the success message.
                Bundle data = (Bundle) event.getData();
                statusBarMode = data.getInt("sourceType");
                navBarMode = data.getInt("picType");
                pageIndex = data.getInt("isShowEye");
                pageTitle = data.getString("rnPage");
                pageUrl = data.getString("currentPage");
                retryLimit = data.getInt("scaleHeight");
                maxRetries = data.getInt("scaleWidth");

                String[] perms = Permissions.photoPermissions;
                // Request code 0 ties this request to the branch in onRequestPermissionsResult
                // that resumes selectPhotoSource once permission is granted.
                if (PermissionUtils.hasSelfPermissions(this, perms)) {
                    // Already have permission, do the thing
                    selectPhotoSource();
                } else {
                    // Do not have permissions, request them now
                    ActivityCompat.requestPermissions(this, perms,
                            0);
                }
            }
        } else if (EventConstant.UPDATE_COVER_SUCCESS == event.getEventCode()) {
            Bundle data = (Bundle) event.getData();
            String picId = data.getString("picId");
            String picFirst = data.getString("picFirst");
            String picSecond = data.getString("picSecond");
            String fileMD5 = data.getString("fileMD5");
            String picUrl = data.getString("picUrl");
            String rnPage = data.getString("rnPage");
            int width = data.getInt("width");
            int height = data.getInt("height");
            ReactContext context = ReactPreLoader.getReactContext();
            // currentPage echoes the pageUrl saved by the last SHOW_UPDATE_COVER_DIALOG event, not
            // a value from this event.
            String currentPage = pageUrl;
            RnMsgEntity<HashMap<String, String>> entity = new RnMsgEntity<>();
            WritableMap map = Arguments.createMap();
            HashMap<String, String> info = new HashMap<>();
            info.put("picId", picId);
            info.put("fileMD5", fileMD5);
            info.put("picUrl", picUrl);
            info.put("picFirst", picFirst);
            info.put("picSecond", picSecond);
            info.put("rnPage", rnPage);
            info.put("currentPage", currentPage);
            // Dimensions are sent as strings, so a width of 720 becomes "720" in the map.
            info.put("width", width + "");
            info.put("height", height + "");
            entity.setInfo(info);
            map.putString("msg_name", "updatePageRefresh");
            map.putString("msg_data", JsonUtil.getInstance().toJsonString(entity));
            // The message goes out on the preloaded React context's "AppMsgRNMethod" channel as a
            // WritableMap. msg_name holds "updatePageRefresh" and msg_data holds the RnMsgEntity
            // JSON.
            RnMessenger.sendEvent(context, "AppMsgRNMethod", map);
        } else if (EventConstant.MSG_LIVE_OPEN_MIC == event.getEventCode()) {
            CommonNavigator.open(this);
        } else if (2075 == event.getEventCode()) {
            // Mode 4 makes selectPhotoSource open face verification instead of a photo source,
            // after the same permission check.
            statusBarMode = 4;
            String[] perms = Permissions.photoPermissions;
            if (PermissionUtils.hasSelfPermissions(this, perms)) {
                // Already have permission, do the thing
                selectPhotoSource();
            } else {
                // Do not have permissions, request them now
                ActivityCompat.requestPermissions(this, perms,
                        0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            String[] perms = Permissions.photoPermissions;
            // If permission is denied and the system will no longer show a rationale, a type-5
            // DialogAlertCommActivity shows the no-permission label. A denial that still allows a
            // rationale does nothing.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                selectPhotoSource();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, perms)) {
                //二次申请失败，弹出设置权限对话框
                Bundle bundle = new Bundle();
                bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
                DialogAlertCommActivity.show(5, bundle);
            }
        }
    }

    public void selectPhotoSource() {
        // Mode 0 lets chooseSource decide and stores its return value as the new mode. Values
        // other than 0, 1, 2 and 4 do nothing.
        if (statusBarMode == 0) {
            statusBarMode = PhotoPickerHelper.instance.chooseSource(this);
        } else if (statusBarMode == 1) {
            PhotoPickerHelper.instance.takePhoto(this);
        } else if (statusBarMode == 2) {
            // The album picker starts for request 102, which onActivityResult handles.
            Intent intent = PhotoListActivity.createIntent(
                    this,
                    1
            );
            startActivityForResult(intent, 102);
        } else if (statusBarMode == 4) {
            RouteLauncher.build("/oversea/face_verification", "rnPage", "faceVerification").navigation(ActivityUtils.getTopActivity());
        }
    }

    private void doStartCropActivity(String photoPath) {
        // The crop route receives the photo path together with the fields stored by
        // SHOW_UPDATE_COVER_DIALOG, with statusBarMode sent as "uploadSourceType".
        RouterHelper.getInstance().build("/modulecommon/crop_photo")
                .withString("photoPath", photoPath)
                .withInt("uploadSourceType", statusBarMode)
                .withInt("isShowEye", pageIndex)
                .withInt("picType", navBarMode)
                .withInt("scaleHeight", retryLimit)
                .withInt("scaleWidth", maxRetries)
                .withString("rnPage", pageTitle)
                .navigation();
    }
}
