/*
 * Hosts a React page for going live and runs its native side through EventBus events from that
 * page. A cover request stores crop settings, checks permissions and picks a photo by camera or
 * album. The result is sent to the crop route with those settings, and a later upload success
 * hands the cover to the uploader. A go-live event checks permissions, then runs a server check
 * whose response either updates the avatar or finishes this page and opens video chat.
 * Start-broadcast and back events route to a host screen or close the page.
 */
package com.jalmezo.chat.rn.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UtilsBridge;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventGoLive;
import com.jalmezo.commonmodule.eventbus.EventStartBrodcas;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.VideoChatActivity;

import app.core.chat.data.session.SessionManager;
import app.core.chat.rn.page.AvatarCallback;
import app.core.chat.rn.page.PartyCoverCallback;
import app.core.chat.rn.page.PermissionUtil;
import app.core.chat.rn.page.RxErrorConsumer;
import app.core.chat.rn.page.WrapperReactDelegate;
import app.core.common.analytics.EventTracker;
import app.core.common.ui.MessageHelper;
import app.core.common.ui.window.GroupNavigator;
import app.core.common.react.CoverUploader;
import app.core.common.react.permission.PermissionResultHandler;
import app.core.common.react.delegate.ReactDelegate;
import app.core.common.react.delegate.UploadManager;
import app.core.common.util.AvatarHelper;
import app.core.common.util.UriHelper;
import app.core.media.cover.CoverPhotoHelper;
import app.core.live.state.LiveStateManager;
import permissions.dispatcher.PermissionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 立即开播
 */
public class SetPostActivity extends ReactWrapperActivity {
    /**
     * Copied from the latest "setPost" go-live event and sent to the server check in
     * checkPostAndGoLive.
     */
    public int isCheckPost;

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public ReactDelegate createReactActivityDelegate() {
        return new WrapperReactDelegate(this, this, getMainComponentName());
    }
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the camera path: the photo sits in CoverPhotoHelper's static temp file, not in
        // the result Intent.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK && null != CoverPhotoHelper.tempPhotoFile) {
                String fileName = CoverPhotoHelper.tempPhotoFile.getAbsolutePath();
                // When a temp Uri exists, its resolved path replaces the file path; if it resolves
                // to empty, no crop screen opens.
                if (null != CoverPhotoHelper.tempPhotoUri) {
                    fileName = UriHelper.resolvePath(this, CoverPhotoHelper.tempPhotoUri);
                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }

                }
                // The crop screen gets the crop settings saved by the last
                // SHOW_UPDATE_COVER_DIALOG event.
                ARouter.getInstance().build("/modulecommon/crop_photo")
                        .withString("photoPath", fileName)
                        .withInt("sourceType", sourceType)
                        .withInt("isShowEye", isShowEye)
                        .withInt("picType", picType)
                        .withInt("scaleHeight",scaleHeight)
                        .withInt("scaleWidth",scaleWidth)
                        .withString("rnPage", rnPage).navigation();
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                ArrayList<PhotoItem> photoItem = data.getParcelableArrayListExtra("selectPhotoList");
                if (photoItem != null) {
                    // Only the first selected photo is cropped; the album was opened with a limit
                    // of 1.
                    String photoPath = photoItem.get(0).path;
                    ARouter.getInstance().build("/modulecommon/crop_photo")
                            .withString("photoPath", photoPath)
                            .withInt("sourceType", sourceType)
                            .withInt("isShowEye", isShowEye)
                            .withInt("picType", picType)
                            .withInt("scaleHeight",scaleHeight)
                            .withInt("scaleWidth",scaleWidth)
                            .withString("rnPage", rnPage).navigation();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is set up before super.onCreate, so it comes before any content the base
        // activity creates.
        GroupNavigator.setupWindowTransparent(getWindow());
        GroupNavigator.setupWindow(getWindow());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes first to the React delegate, then to both native handlers, which match
        // on their own request codes (17 for cover, 18 for posting).
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultHandler.handleResult(this, requestCode, grantResults);
        PermissionUtil.handleResult(this, requestCode, grantResults);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGoLive eventGoLive) {
        // A go-live event is ignored while a live session is already running.
        if (LiveStateManager.getInstance().isLiveRunning()) {
            return;
        }
        if (TextUtils.equals(eventGoLive.getSource(), "setPost")) {
            isCheckPost = eventGoLive.getIsCheckPost();
            // With permissions already granted the check runs now; otherwise the request with code
            // 18 leaves it to the permission handlers.
            if (PermissionUtils.hasSelfPermissions((Context) this, PermissionUtil.POST_PERMISSIONS)) {
                checkPostAndGoLive();
            } else {
                ActivityCompat.requestPermissions(this, PermissionUtil.POST_PERMISSIONS, 18);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (EventConstant.SHOW_UPDATE_COVER_DIALOG == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
            // The cover dialog is acted on only while a SetPostActivity is the top activity.
            Activity currentActivity = UtilsBridge.getTopActivity();
            boolean isSetPostActivity =currentActivity instanceof SetPostActivity;
            if (isSetPostActivity) {
                Bundle bundle = (Bundle) eventCenter.getData();
                // These values are held in instance state because the camera and album results
                // come back later in onActivityResult.
                sourceType = bundle.getInt("sourceType");
                picType = bundle.getInt("picType");
                isShowEye = bundle.getInt("isShowEye");
                rnPage = bundle.getString("rnPage");
                currentPage = bundle.getString("currentPage");
                scaleHeight = bundle.getInt("scaleHeight");
                scaleWidth = bundle.getInt("scaleWidth");
                if (PermissionUtils.hasSelfPermissions((Context) this, PermissionUtil.COVER_PERMISSIONS)) {
                    pickCoverPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, PermissionUtil.COVER_PERMISSIONS, 17);
                }
            }

        } else if (EventConstant.UPDATE_COVER_SUCCESS == eventCenter.getEventCode()) {
            Bundle bundle = (Bundle) eventCenter.getData();
            String picId = bundle.getString("picId");
            String fileMD5 = bundle.getString("fileMD5");
            String picUrl = bundle.getString("picUrl");
            String rnPage = bundle.getString("rnPage");
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");
            // currentPage comes from the earlier cover request, not from this event's bundle.
            CoverUploader.uploadCover(UploadManager.getInstance(), picId, fileMD5, picUrl, rnPage, width, height,currentPage);
        } else if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
            MessageHelper.showRetryDialog((Activity) this);
        }
    }

    /**
     * 封面上传
     */
    public void pickCoverPhoto() {
        // With source 0 the chooser picks, and its result is stored, so crop navigation later
        // carries the chosen type instead of 0; 1 opens the camera, 2 opens the album for a single
        // photo.
        if (sourceType == 0) {
            sourceType = CoverPhotoHelper.sourceChooser.chooseSourceType(this);
        } else if (sourceType == 1) {
            CoverPhotoHelper.sourceChooser.openCamera(this);
        } else if (sourceType == 2) {
            startActivityForResult(PhotoListActivity.createIntent(this, 1), 102);
        }
    }


    public void showNoPermissionDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
        // Opens the shared alert activity in mode 5 with the no-permission text as its message.
        DialogAlertCommActivity.start(5, bundle);
    }

    public void showNoPermissionToast() {
        MessageHelper.showToast(this, getResources().getString(R.string.label_no_permission));
    }
    public void doNothing() {
    }

    public static void startFromMy(Context context) {
        Intent intent = new Intent(context, SetPostActivity.class);
        // The "source" extra tells callers where the page was opened from; startFromLive also sets
        // liveProcessing to 1.
        intent.putExtra("source", "my");
        context.startActivity(intent);
    }

    public static void startFromLive(Context context) {
        Intent intent = new Intent(context, SetPostActivity.class);
        intent.putExtra("source", "live");
        intent.putExtra("liveProcessing", 1);
        context.startActivity(intent);
    }

    public static void startWithSource(Context context, String source) {
        Intent intent = new Intent(context, SetPostActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public void checkPostAndGoLive() {
        // The tracker is reset before each server check.
        EventTracker.getInstance().reset();
        GroupNavigator.requestCheck(isCheckPost).subscribe(response -> {
            // With any session present, the response goes to the avatar update; with none, this
            // page finishes, logs an event, stores the response as pendingUser and starts video
            // chat with arguments 2 and 3.
            if (SessionManager.getInstance().getSessions().size() > 0) {
                AvatarHelper.updateAvatar(new AvatarCallback(SetPostActivity.this, response));
            } else {
                finish();
                EventTracker eventTracker = EventTracker.getInstance();
                eventTracker.analytics.logEvent("event_wait_from_cover", eventTracker.getCommonParams());
                LiveStateManager.getInstance().pendingUser = response;
                VideoChatActivity.start(2, 3);
            }
        }, RxErrorConsumer.ON_ERROR);
    }

    public static void handleError(ErrorInfo info) throws Exception {
        int errorCode = info.getErrorCode();
        // Codes 2025, 2026 and 2027 return silently; every other error is shown to the user.
        if (errorCode == 2025
                || errorCode == 2026
                || errorCode == 2027) {
            return;
        }
        info.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventStartBrodcas eventStartBrodcas) {
        if (TextUtils.equals(eventStartBrodcas.getSource(), "setPost")) {
            String url;
            // The type "live" selects the live-room host route; any other type selects the live
            // host route.
            if (TextUtils.equals(eventStartBrodcas.getType(), "live")) {
                url = "/oversea/liveroom_host";
            } else {
                url = "/oversea/live_host";
            }
            // A live start opened with liveProcessing 1 just closes this page and does not open a
            // host screen.
            if (TextUtils.equals(eventStartBrodcas.getType(), "live")
                    && eventStartBrodcas.liveProcessing == 1) {
                finish();
                return;
            }
            // The host screen is opened with this activity as context and a callback that receives
            // the navigation result.
            ARouter.getInstance().build(url)
                    .withString("partyPostUrl", eventStartBrodcas.PartyPostUrl)
                    .withInt("coverStatus", 1)
                    .withBoolean("isUploadedVideoCoverForPartyRoom", true)
                    .navigation(this, new PartyCoverCallback(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack eventBack) {
        // The literal goes first, so a null rnPage just fails the match.
        if ("setPost".equals(eventBack.getRnPage())) {
            finish();
        }
    }
}
