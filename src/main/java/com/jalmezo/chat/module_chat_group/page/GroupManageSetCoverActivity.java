/*
 * Shows a group's cover picture with its review state and lets roles 1 and 2 replace it. onCreate
 * reads the room id, role and poster URL from the intent. For roles 3 and 4 it only shows the
 * passed URL; for other roles it fetches the room detail and lets showPosterStatus set the status
 * badge, retry text and failure message. Tapping the cover or the retry text asks for camera
 * permission through a callback that opens the photo picker or a no-permission dialog, and picked
 * or captured photos go to cropping in onActivityResult. A sticky UPDATE_COVER_SUCCESS event
 * carries the uploaded URL, which is saved to the room and then shown as under review.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import api.GroupApi;

public class GroupManageSetCoverActivity extends BaseAppActivity {
    /**
     * These views are bound in onCreate before loadPosterInfo runs, because loadPosterInfo,
     * showPosterStatus and onPosterUploaded all change their enabled state, visibility or image.
     */
    public TextView retryText;
    public RoundedImageView coverPic;
    public ImageView coverStatus;
    public TextView failedMessage;

    /**
     * posterUrl 海报照片
     */
    public String posterUrl = "";
    /**
     * Room whose detail is fetched and whose poster is updated; it is 0 when the extra is missing.
     */
    public long roomId;
    /**
     * Decides what the page allows: 1 or 2 may change the cover, and 3 or 4 may only view it. Any
     * other value, including the 0 default, still fetches the status but ignores cover and retry
     * taps.
     */
    public int role;

    /**
     * 读取传递参数
     */
    private void readIntentExtras() {
        // This replaces the empty-string default with the extra, which is null when none was
        // passed; the TextUtils.isEmpty check in loadPosterInfo covers both cases.
        posterUrl = getIntent().getStringExtra("posterUrl");
        roomId = getIntent().getLongExtra("roomId", 0);
        role = getIntent().getIntExtra("role", 0);
    }

    /**
     * 返回键
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 再次发起审核点击
     */
    private void onRetryClick(View view) {
        // When DoubleClickUtil.isDoubleClick(500) reports a repeat, the tap is dropped, so a fast
        // double tap starts only one permission request.
        if (DoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        // 仅角色 1、2 可以修改封面
        if (role == 2 || role == 1) {
            // RetryPermissionCallback behaves the same way the cover tap's callback does: a grant
            // opens the picker and a denial shows the no-permission dialog.
            CMPermissionUtils.requestCameraPermissions(this, new RetryPermissionCallback(this));
        }
    }

    /**
     * Callers supply all three extras that readIntentExtras reads back, and the role decides
     * whether the page can be edited.
     */
    public static void start(Context context, String posterUrl, long roomId, int role) {
        Intent intent = new Intent(context, GroupManageSetCoverActivity.class);
        intent.putExtra("posterUrl", posterUrl);
        intent.putExtra("roomId", roomId);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    public void openPhotoPicker() {
        // The chosen or captured photo comes back through onActivityResult, which hands it on to
        // cropping.
        PhotoSelectUtil.INSTANCE.showSelectPhotoDialog(this);
    }

    /**
     * Called by both permission callbacks when the camera permission request is denied.
     */
    public void showNoPermissionDialog() {
        Bundle args = new Bundle();
        args.putString("key_msg", getResources().getString(R.string.label_no_permission));
        DialogAlertCommActivity.start(5, args);
    }
    /**
     * 选择了封面照片
     */
    private void onCoverClick(View view) {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        if (role == 2 || role == 1) {
            CMPermissionUtils.requestCameraPermissions(this, new CoverPermissionCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage_set_cover);

        ((CommonTitleView) findViewById(R.id.title_view)).initTitleView(true, view -> onBackClick(view), getResources().getString(R.string.group_poster));

        retryText = findViewById(R.id.tv_retry);
        coverPic = findViewById(R.id.iv_cover_pic);
        coverStatus = findViewById(R.id.iv_cover_status);
        failedMessage = findViewById(R.id.tv_failed_message);

        // Extras must be read before loadPosterInfo, because it branches on role and uses roomId.
        // The views are looked up first because both branches change them.
        readIntentExtras();

        loadPosterInfo();

        retryText.setOnClickListener(
                view -> onRetryClick(view));
        coverPic.setOnClickListener(
                view -> onCoverClick(view));
    }

    /**
     * 读取照片审核状态
     */
    public final void loadPosterInfo() {
        // 角色 3、4 只展示传入的封面，不可修改
        if (role == 3 || role == 4) {
            coverPic.setEnabled(false);
            coverStatus.setVisibility(View.GONE);
            failedMessage.setVisibility(View.GONE);
            retryText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(posterUrl)) {
                ImageUtil.getInstance().loadImage(this, posterUrl, coverPic, R.drawable.bg_default_pic);
            }
            return;
        }
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where showPosterStatus touches the views. Failures are shown through ErrorInfo.
        GroupApi.getRoomDetail(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(obj -> showPosterStatus(obj), (OnError) ErrorInfo::show);
    }

    /**
     * 根据状态刷新UI；
     * posterStatus: [ 0 - 通过、1 - 审核、2 - 不通过]
     */
    public final void showPosterStatus(GroupRoomDetailEntity entity) {
        // A null detail leaves every view as the layout and earlier calls set it.
        if (null == entity) {
            return;
        }
        int posterStatus = entity.getPosterStatus();
        if (!TextUtils.isEmpty(entity.getPoster())) {
            // The poster image is loaded only when the detail carries one; the status switch below
            // then decides the rest.
            ImageUtil.getInstance().loadImage(this, entity.getPoster(), coverPic, R.drawable.bg_default_pic);
        }
        // Status values other than 0, 1 or 2 match no case, so only the image above changes.
        // Status 1 disables the cover, so it cannot be replaced while a review is pending.
        switch (posterStatus) {
            case 0:
                coverPic.setEnabled(true);
                retryText.setVisibility(View.GONE);
                coverStatus.setImageResource(R.drawable.group_poster_lable_passed);
                failedMessage.setVisibility(View.GONE);
                break;
            case 1:
                coverPic.setEnabled(false);
                retryText.setVisibility(View.GONE);
                failedMessage.setVisibility(View.GONE);
                coverStatus.setImageResource(R.drawable.group_poster_lable_review);
                break;
            case 2:
                coverPic.setEnabled(true);
                retryText.setVisibility(View.VISIBLE);
                coverStatus.setImageResource(R.drawable.group_poster_lable_fair);
                // An empty reason hides the message view so that it never shows a blank line.
                if (!TextUtils.isEmpty(entity.getPosterFailReason())) {
                    failedMessage.setVisibility(View.VISIBLE);
                    failedMessage.setText(entity.getPosterFailReason());
                }else {
                    failedMessage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * With sticky delivery, an event posted before this screen registered with EventBus still
     * arrives once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (EventConstant.UPDATE_COVER_SUCCESS == event.getEventCode()) {
            Bundle data = (Bundle) event.getData();
            // picUrl is the uploaded image address. The other room fields go to updateRoomInfo as
            // null, and on success onPosterUploaded shows the new image.
            String oss = data.getString("picUrl");

            GroupApi.updateRoomInfo(roomId, null, oss, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> onPosterUploaded(oss, resp), (OnError) ErrorInfo::show);
        } else if (event.getEventCode() == EventConstant.MSG_LIVE_OPEN_MIC) {
            CMPermissionUtils.jumpSettingPage(this);
        }else if (event.getEventCode() == EventConstant.GROUP_CLOSE_MESSAGE_WINDOW) {
            finish();
        }
    }

    /**
     * 方法描述：选择照片返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // When a capture URI exists, the path resolved from it replaces the capture file's
                // absolute path. If that resolution returns null, no crop is started.
                if (PhotoSelectUtil.INSTANCE.getCaptureFile() != null) {
                    String filePath = PhotoSelectUtil.INSTANCE.getCaptureFile().getAbsolutePath();
                    if (PhotoSelectUtil.INSTANCE.getCaptureUri()!=null) {
                        filePath = FileExtraUtils.getFilePathFromURI(this, PhotoSelectUtil.INSTANCE.getCaptureUri());
                    }
                    if (filePath != null) {
                        PhotoSelectUtil.INSTANCE.openPhotoCrop(filePath, 0, 3, 0
                                , "", 1, 1);
                    }
                }
            }
        } else if (requestCode == 274) {
            if (resultCode == RESULT_OK) {
                if (null == data) {
                    return;
                }
                // Only the first selected photo is cropped; a missing or empty list does nothing.
                ArrayList<PhotoItem> photoItems = data.getParcelableArrayListExtra("select_photo_list");
                if (photoItems != null && photoItems.size() > 0) {
                    PhotoItem photoItem = photoItems.get(0);
                    String path = photoItem.getPath();
                    PhotoSelectUtil.INSTANCE.openPhotoCrop(path, 1, 3, 0
                            , "", 1, 1);
                }
            }
        }
    }

    public final void onPosterUploaded(String ossPath, String response) {
        // Puts the page in the same state as posterStatus 1 without fetching again, since the new
        // poster has just been submitted. It then posts GROUP_SET_SUCCESS so that other
        // subscribers can refresh.
        coverPic.setEnabled(false);
        retryText.setVisibility(View.GONE);
        coverStatus.setImageResource(R.drawable.group_poster_lable_review);
        failedMessage.setVisibility(View.GONE);
        ImageUtil.getInstance().loadImage(this, ossPath, coverPic, R.drawable.bg_default_pic);
        //通知刷新
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_SET_SUCCESS));
    }
}
