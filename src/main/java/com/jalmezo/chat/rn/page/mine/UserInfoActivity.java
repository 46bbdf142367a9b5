/*
 * Hosts the React Native "personal" profile page and carries out the native actions that page asks
 * for. The static launchers pack a page name, a JSON page option and page basket info into a
 * KEY_BUNDLE extra. The delegate's getLaunchOptions hands that bundle back to React and reads the
 * autoPlay and isFromLive flags from it. Because regEvent returns true, the EventBus handlers
 * receive codes sent from the React side, and several act only while this activity is on top. The
 * cover upload runs across calls in order: SHOW_UPDATE_COVER_DIALOG stores crop settings in
 * inherited fields, permission code 22 leads to pickPhoto, onActivityResult sends the photo with
 * those settings to the crop route, and UPDATE_COVER_SUCCESS uploads it.
 */
package com.jalmezo.chat.rn.page.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import audio.AudioPlayer;

import blindbox.BlindBoxCollectionHelper;

import chatcall.ChatPriceNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import com.jalmezo.chat.rn.AbsReactUserInfoActivity;
import com.jalmezo.chat.rn.page.UserInfoPageOption;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.util.location.LocationUtils;
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.TikTokActivity;
import com.jalmezo.nim.R;

import eventlog.EventLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import navigation.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionCallback;
import permission.PermissionHelper;

import permissionrequest.PermissionRequests;

import photopicker.PhotoPickerHelper;

import popup.PopupOptions;

import reactbridge.ReactPageDelegate;
import reactbridge.ReactPreLoader;

import rnaction.PicUploader;
import rnaction.RoomNavigator;

import router.RouterHelper;

import strings.StringBuilders;

@Route(path = "/oversea/userinfo")
public class UserInfoActivity extends AbsReactUserInfoActivity {
    public static final int messageAdapter = 0;
    /**
     * Id taken from the last EventShowGreetWords, stored just before the view model is asked to
     * load greeting words.
     */
    public long greetUserId;
    /**
     * Created in onCreate, so onChatEvent depends on onCreate having already run.
     */
    public RecommendOnlineVM viewModel;

    /**
     * Same component name the delegate below is built with; the two must match.
     */
    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    /**
     * Reached from onChatInfoEvent only once camera permissions are held; passes fixed arguments 1
     * and 3 with the event's user id and chat card flag.
     */
    public void startVideoChat(EventChatinfo eventChatinfo) {
        LogUtils.d("VideoChatRxHttpTask", " checkVideoChatHasPermission startVideoChat ");
        ChatPriceNavigator.checkVideoChat(this, eventChatinfo.getUserId(), 1, 3, eventChatinfo.getChatCardFlag());
    }

    @Override
    public ReactPageDelegate createReactDelegate() {
        return new ReactPageDelegate(this, "Chamet") {
            @Override
            public Bundle getLaunchOptions() {
                // Returns the same KEY_BUNDLE the static launchers build; when the intent has
                // none, null goes to React and autoPlay and isFromLive keep their previous values.
                Bundle bundleExtra = UserInfoActivity.this.getIntent().getBundleExtra("KEY_BUNDLE");
                if (bundleExtra != null) {
                    // Bundle.getBoolean yields false for a missing key, so a launch without these
                    // keys turns both flags off.
                    UserInfoActivity.this.autoPlay = bundleExtra.getBoolean("key_is_pk");
                    boolean fromScene = bundleExtra.getBoolean("key_from_scene");
                    UserInfoActivity.this.isFromLive = fromScene;
                }
                return bundleExtra;
            }
        };
    }

    /**
     * Builds the page option for a user and starts this activity; for example, opening id 42 while
     * logged in as 42 gives persontype 0.
     */
    public static void startPersonalPage(Context context, long userId, int sex) {
        UserInfoPageOption userInfoPageOption = new UserInfoPageOption();
        // persontype 0 is the own page, 1 someone else's
        if (userId == User.get().getUserId()) {
            userInfoPageOption.setPersontype(0);
        } else {
            userInfoPageOption.setPersontype(1);
        }
        userInfoPageOption.setTouserid(userId);
        userInfoPageOption.setSex(sex);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "personal");
        // The option travels as a JSON string, so React reads persontype, touserid and sex from
        // text rather than from bundle keys.
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(userInfoPageOption));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("KEY_BUNDLE", bundle);
        context.startActivity(intent);
    }

    /**
     * Same launch as startPersonalPage, plus requestId and scene in the option; the bundle keys
     * are built in both places, so a key change must be made in both.
     */
    public static void startPersonalPageWithScene(Context context, long userId, int sex, String requestId, String scene) {
        UserInfoPageOption userInfoPageOption = new UserInfoPageOption();
        if (userId == User.get().getUserId()) {
            userInfoPageOption.setPersontype(0);
        } else {
            userInfoPageOption.setPersontype(1);
        }
        userInfoPageOption.setTouserid(userId);
        userInfoPageOption.setSex(sex);
        userInfoPageOption.setRequestID(requestId);
        userInfoPageOption.setScene(scene);
        Bundle bundle = new Bundle();
        bundle.putString("pageName", "personal");
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(userInfoPageOption));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("KEY_BUNDLE", bundle);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Extra names under which the stored cover settings are passed to the crop route.
        String rnPageKey = "rnPage";
        String picTypeKey = "picType";
        String sourceTypeKey = "uploadSourceType";
        String scaleHeightKey = "scaleHeight";
        String showEyeKey = "isShowEye";
        // 101: photo taken with the camera, 102: photo chosen from the album
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Camera results are not in the returned intent; the file and uri are static
                // fields left behind by PhotoPickerHelper when the picture was taken.
                File file = PhotoPickerHelper.takenFile;
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    Uri uri = PhotoPickerHelper.takenUri;
                    // When a content uri exists, its resolved path replaces the file path, and an
                    // empty resolution drops the result without opening the crop page.
                    if (uri != null) {
                        String filePathFromURI = FileExtraUtils.getFilePathFromURI(this, uri);
                        absolutePath = filePathFromURI;
                        if (TextUtils.isEmpty(filePathFromURI)) {
                            return;
                        }
                    }
                    // These values were stored by the last SHOW_UPDATE_COVER_DIALOG event, so the
                    // crop page gets the settings React asked for.
                    int sourceType = this.lowerNumbers;
                    int picType = this.oddNumbers;
                    int showEye = this.evenNumbers;
                    String rnPage = this.upperOddNumbers;
                    int scaleHeight = this.headInfoBinding;
                    int scaleWidth = this.lowerEvenNumbers;
                    RouterHelper.getInstance().build("/modulecommon/crop_photo").withString("photoPath", absolutePath).withInt(sourceTypeKey, sourceType).withInt(showEyeKey, showEye).withInt(picTypeKey, picType).withInt(scaleHeightKey, scaleHeight).withInt("scaleWidth", scaleWidth).withString(rnPageKey, rnPage).navigation();
                }
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // Gallery results come inside the intent, so without one there is no photo to crop.
            if (intent == null) {
                return;
            }
            ArrayList selectPhotoList = intent.getParcelableArrayListExtra("selectPhotoList");
            if (selectPhotoList != null) {
                // Only the first picked item is sent to cropping.
                String photoPath = ((PhotoItem) selectPhotoList.get(0)).path;
                int sourceType = this.lowerNumbers;
                int picType = this.oddNumbers;
                int showEye = this.evenNumbers;
                String rnPage = this.upperOddNumbers;
                int scaleHeight = this.headInfoBinding;
                int scaleWidth = this.lowerEvenNumbers;
                RouterHelper.getInstance().build("/modulecommon/crop_photo").withString("photoPath", photoPath).withInt(sourceTypeKey, sourceType).withInt(showEyeKey, showEye).withInt(picTypeKey, picType).withInt(scaleHeightKey, scaleHeight).withInt("scaleWidth", scaleWidth).withString(rnPageKey, rnPage).navigation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(EventShowGreetWords eventShowGreetWords) {
        if (eventShowGreetWords != null) {
            // The id is kept before loading so it is in place when the view model's results are
            // handled.
            this.greetUserId = eventShowGreetWords.getUserid();
            this.viewModel.loadGreetWords();
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window styling is applied before super.onCreate, ahead of the base class's own setup.
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(RecommendOnlineVM.class);
        // Online user updates from the view model go to a CountryObserver bound to this activity.
        this.viewModel.onlineUsers.observe(this, new observers.CountryObserver(this));
        LocationUtils.getInstance().check();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared audio player is released when this page is destroyed.
        AudioPlayer.getInstance().release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 22: photo permissions for the cover upload, 23: camera permissions for the video chat
        if (requestCode != 22) {
            if (requestCode == 23) {
                if (PermissionHelper.verifyPermissions(grantResults)) {
                    // The callback was stored by onChatInfoEvent just before it asked for camera
                    // permissions.
                    PermissionCallback permissionCallback = PermissionRequests.pendingCallback;
                    if (permissionCallback != null) {
                        permissionCallback.onGranted();
                    }
                } else if (!PermissionHelper.shouldShowRationale(this, PermissionRequests.cameraPermissions)) {
                    CommonNavigator.showToast(this, getResources().getString(R.string.label_no_permission));
                }
                // Cleared whatever the outcome, so a later result cannot run a stale video chat
                // request.
                PermissionRequests.pendingCallback = null;
            }
        } else if (PermissionHelper.verifyPermissions(grantResults)) {
            // Granted photo permissions resume the cover flow, using the source type stored by the
            // cover dialog event.
            pickPhoto();
        } else if (!PermissionHelper.shouldShowRationale(this, PermissionRequests.photoPermissions)) {
            Bundle bundle = new Bundle();
            bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
            DialogAlertCommActivity.show(5, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack eventBack) {
        StringBuilder message = StringBuilders.of(" revce  = ");
        message.append(eventBack.getEventCode());
        LogUtils.d("EventTrace", message.toString());
        if ("personal".equals(eventBack.getRnPage())) {
            finish();
        }
    }

    @Override
    public void onChatInfoEvent(final EventChatinfo eventChatinfo) {
        // Ignored unless this activity is on top; the 500 ms delay runs on a Handler bound to the
        // calling thread's looper.
        if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfoActivity userInfoActivity = UserInfoActivity.this;
                    String[] permissions = PermissionRequests.cameraPermissions;
                    if (PermissionHelper.hasPermissions(userInfoActivity, permissions)) {
                        userInfoActivity.startVideoChat(eventChatinfo);
                        return;
                    }
                    // Kept in a static slot so onRequestPermissionsResult can run it under request
                    // code 23.
                    PermissionRequests.pendingCallback = new PermissionRequests.ChatVideoCallback(userInfoActivity, eventChatinfo, null);
                    ActivityCompat.requestPermissions(userInfoActivity, permissions, 23);
                }
            }, 500);
        }
    }

    /**
     * Picks the cover photo from the source the React page chose; any source type other than 0, 1
     * or 2 does nothing.
     */
    public void pickPhoto() {
        // 0: camera, 1: system gallery, 2: in-app album
        int sourceType = this.lowerNumbers;
        if (sourceType == 0) {
            PhotoPickerHelper.picker.takePicture(this);
        } else if (sourceType == 1) {
            PhotoPickerHelper.picker.pickFromGallery(this);
        } else if (sourceType == 2) {
            // The in-app album returns its result under code 102, which onActivityResult reads
            // from the intent's selectPhotoList.
            startActivityForResult(PhotoListActivity.createIntent(this, 1), 102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("EventTrace", EventLogger.format(eventCenter, StringBuilders.of(" revce  = ")));
        if (2056 == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_BLIND_BOX_GIFT_DETAIL ");
            if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
                // The event data must be a Bundle; giftId must parse as a long, and an empty
                // giftId shows no dialog.
                Bundle bundle = (Bundle) eventCenter.getData();
                String giftId = bundle.getString("giftId");
                long userId = bundle.getLong("userId");
                if (!TextUtils.isEmpty(giftId)) {
                    long boxGiftId = Long.parseLong(giftId);
                    PopupOptions popupOptions = new PopupOptions();
                    // The popup cannot be closed with back and has no shadow background.
                    popupOptions.dismissOnBackPressed = false;
                    popupOptions.hasShadowBg = Boolean.FALSE;
                    BasePopupView blindBoxInfoDialog = new BlindBoxInfoDialog(false, "", 6, userId, boxGiftId, this, this);
                    if (blindBoxInfoDialog instanceof CenterPopupView) {
                        PopupType popupType = PopupType.Center;
                    } else {
                        PopupType popupType = PopupType.Bottom;
                    }
                    // Options are attached before show so they apply to this display.
                    blindBoxInfoDialog.popupInfo = popupOptions;
                    blindBoxInfoDialog.show();
                }
            }
        } else if (EventConstant.SHOW_UPDATE_COVER_DIALOG == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
            if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
                Bundle coverData = (Bundle) eventCenter.getData();
                // Stored in inherited fields so pickPhoto, onActivityResult and the later upload
                // all see the same settings.
                this.lowerNumbers = coverData.getInt("sourceType");
                this.oddNumbers = coverData.getInt("picType");
                this.evenNumbers = coverData.getInt("isShowEye");
                this.upperOddNumbers = coverData.getString("rnPage");
                this.upperEvenNumbers = coverData.getString("currentPage");
                this.headInfoBinding = coverData.getInt("scaleHeight");
                this.lowerEvenNumbers = coverData.getInt("scaleWidth");
                int picType = this.oddNumbers;
                // These picture types skip photo picking and open cover editing with the whole
                // bundle; for example, picType 6 returns here before any permission check.
                if (picType == 3 || picType == 6 || picType == 8 || picType == 12) {
                    RoomNavigator.openCoverEdit(coverData);
                    return;
                }
                String[] permissions = PermissionRequests.photoPermissions;
                if (PermissionHelper.hasPermissions(this, permissions)) {
                    pickPhoto();
                } else {
                    ActivityCompat.requestPermissions(this, permissions, 22);
                }
            }
        } else if (EventConstant.UPDATE_COVER_SUCCESS == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
                Bundle uploadData = (Bundle) eventCenter.getData();
                // The upload sends the current page saved at the cover dialog step, not the rnPage
                // carried in this event's data.
                PicUploader.uploadPic(ReactPreLoader.getInstance(), uploadData.getString("picId"), uploadData.getString("fileMD5"), uploadData.getString("picUrl"), uploadData.getString("rnPage"), uploadData.getInt("width"), uploadData.getInt("height"), this.upperEvenNumbers);
            }
        } else if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
            // Handled whether or not this activity is on top.
            CommonNavigator.openDetail(this);
        } else if (2099 == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
                RoomNavigator.openProfile((Long) eventCenter.getData());
            }
        } else if (2116 == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof UserInfoActivity) {
                // DoubleClickUtil filters repeated events with a 500 interval, so repeats of this
                // event are not handled twice.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    BlindBoxCollectionHelper.instance.handleComplete(this, (EventBlindBoxCollectionComplete) eventCenter.getData());
                }
            }
        } else if (2155 == eventCenter.getEventCode()) {
            // The event data must be a Map, which is wrapped into the browser config.
            TikTokBrowserConfig tikTokBrowserConfig = new TikTokBrowserConfig((Map) eventCenter.getData());
            TikTokActivity.browser.open(this, tikTokBrowserConfig);
        } else if (2156 == eventCenter.getEventCode()) {
            // The event data must be a Long, passed with a fixed second argument of -1.
            RoomNavigator.openFollowList((Long) eventCenter.getData(), -1);
        }
    }
}
