/*
 * Lets the user view, replace and submit a cover image whose audit status drives the screen.
 * onCreate attaches itself and a model to the CoverPresenter held in tag, then fetches the current
 * cover status. The status is rendered by showAuditStatus, which enables or disables the cover
 * frame and the operate button. Tapping the cover opens a photo picker once permissions are
 * granted, and the picked photo is previewed and uploaded. The operate button submits coverUrl,
 * which only setCoverUrl assigns.
 */
package com.jalmezo.chat.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.base.BaseMvpActivity;
import com.jalmezo.commonmodule.entity.CoverAuditStatus;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.nim.R;

import java.util.ArrayList;

import mvp.BasePresenter;

import t5.CoverEditView;
import t5.CoverErrorConsumer;
import t5.CoverPresenter;
import t5.CoverResultConsumer;

import r5.TitleBarBackListener;

import permission.CommonNavigator;

/**
 * 封面编辑
 */
@Deprecated
public class CoverEditActivity extends BaseMvpActivity implements View.OnClickListener, CoverEditView {

    public ImageView photoImageView;
    public ImageView checkResultImageView;
    public TextView reasonTextView;
    public TextView operateTextView;
    /**
     * This is the cover to submit. The operate button refuses to submit while it is empty.
     */
    public String coverUrl;


    @Override
    public BasePresenter createPresenter() {
        return new CoverPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caltaro.chamet.R.layout.activity_cover_edit);
        // tag is cast to the CoverPresenter; its view is set to this activity and its model is
        // created only if none exists yet.
        CoverPresenter presenter = (CoverPresenter) tag;
        presenter.view = this;
        if (presenter.model == null) {
            presenter.model = presenter.createModel();
        }
        CommonTitleView commonTitleView = findViewById(com.caltaro.chamet.R.id.commonTitleView);
        commonTitleView.initTitleView(true, new TitleBarBackListener(this), getResources().getString(R.string.found_set_poster));
        photoImageView = findViewById(com.caltaro.chamet.R.id.photoImageIv);
        checkResultImageView = findViewById(com.caltaro.chamet.R.id.checkResultIv);
        reasonTextView = findViewById(com.caltaro.chamet.R.id.reasonTv);
        operateTextView = findViewById(com.caltaro.chamet.R.id.operateTv);
        // The operate button starts disabled until showAuditStatus enables it for status -1, 0 or
        // 2.
        setOperateEnabled(false);
        CoverPresenter coverPresenter = (CoverPresenter) tag;
        // Fetches the current cover. Each call passes the same number to both of its consumers: 0
        // here, 1 for submitting and 2 for the upload.
        HttpCommonWrapper.getUserCover().subscribe(new CoverResultConsumer(coverPresenter, 0), new CoverErrorConsumer(coverPresenter, 0));

    }

    /**
     * Enabled means fully opaque (alpha 255) and clickable. Disabled means alpha 128, about half,
     * with the listener removed so taps do nothing.
     */
    public void setOperateEnabled(boolean selected) {
        if (selected) {
            operateTextView.getBackground().setAlpha(0xff);
            operateTextView.setOnClickListener(this);
        } else {
            operateTextView.getBackground().setAlpha(0x80);
            operateTextView.setOnClickListener(null);
        }
    }

    @Override
    public void showAuditStatus(CoverAuditStatus status) {
        String coverUrl = status.getCoverUrl();
        // A status outside -1 to 2 matches no branch and leaves the screen as it was.
        int staus = status.getStatus();
        //status  审核状态（-1:未设置;0:通过;1:审核中;2:拒绝）
        if (staus == -1) {
            findViewById(com.caltaro.chamet.R.id.photoCoverFl).setOnClickListener(this);
            setOperateEnabled(true);
            operateTextView.setText(getResources().getString(R.string.cover_label_upload));
            checkResultImageView.setVisibility(View.GONE);
        } else if (staus == 0) {
            ImageUtil.getInstance().loadImage(this, coverUrl, photoImageView, R.drawable.placeholder);
            findViewById(com.caltaro.chamet.R.id.photoCoverFl).setOnClickListener(this);
            setOperateEnabled(true);
            operateTextView.setText(getResources().getString(R.string.cover_label_change_new_photo));
            checkResultImageView.setVisibility(View.VISIBLE);
            checkResultImageView.setImageResource(R.mipmap.upload_label_passed);
        } else if (staus == 1) {
            ImageUtil.getInstance().loadImage(this, coverUrl, photoImageView, R.drawable.placeholder);
            setOperateEnabled(false);
            operateTextView.setText(getResources().getString(R.string.cover_label_in_review));
            checkResultImageView.setVisibility(View.VISIBLE);
            checkResultImageView.setImageResource(R.mipmap.upload_label_review);
        } else if (staus == 2) {
            ImageUtil.getInstance().loadImage(this, coverUrl, photoImageView, R.drawable.placeholder);
            findViewById(com.caltaro.chamet.R.id.photoCoverFl).setOnClickListener(this);
            setOperateEnabled(true);
            operateTextView.setText(getResources().getString(R.string.cover_label_change_the_photo));
            checkResultImageView.setVisibility(View.VISIBLE);
            checkResultImageView.setImageResource(R.mipmap.upload_label_failed);
            // Only the rejected state shows the reason text from getDesc; the other branches leave
            // its visibility untouched.
            reasonTextView.setVisibility(View.VISIBLE);
            reasonTextView.setText(status.getDesc());
        }
    }


    @Override
    public void showInReview() {
        // Gives the same look as status 1 in showAuditStatus, but does not reload the image.
        setOperateEnabled(false);
        operateTextView.setText(getResources().getString(R.string.cover_label_in_review));
        checkResultImageView.setVisibility(View.VISIBLE);
        checkResultImageView.setImageResource(R.mipmap.upload_label_review);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setCoverUrl(String url) {
        coverUrl = url;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the request code used when onClick starts the picker; cancelled results and other
        // requests are ignored.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            ArrayList<PhotoItem> photoItems = data.getParcelableArrayListExtra("selectPhotoList");
            if (photoItems != null && photoItems.size() > 0) {
                // Only the first picked photo is used, and it is previewed from its local path
                // before the upload finishes.
                ImageUtil.getInstance().loadImage(this, photoItems.get(0).path, photoImageView, R.drawable.placeholder);
                CoverPresenter presenter = (CoverPresenter) tag;
                PhotoItem item = photoItems.get(0);
                // Upload results reach the presenter with the number 2. coverUrl is not changed
                // here, so the operate button keeps submitting the old value until setCoverUrl is
                // called.
                new ImageUploadTask(12, 1, item.path, "0").upLoadCoverFile()
                        .subscribe(new CoverResultConsumer(presenter, 2), new CoverErrorConsumer(presenter, 2));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.caltaro.chamet.R.id.photoCoverFl:
                // The picker opens only after the callback reports the storage and camera
                // permissions as granted; a refusal does nothing.
                CommonNavigator.requestPermissions(this, new CommonNavigator.PermissionCallback() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) {
                            Intent intent = PhotoListActivity.createIntent(mContext, 1);
                            startActivityForResult(intent, 256);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA");
                break;
            case com.caltaro.chamet.R.id.operateTv:
                // Submitting needs a cover url; without one, a toast is shown and no request is
                // made.
                if (TextUtils.isEmpty(coverUrl)) {
                    ToastUtils.showShort(getResources().getString(R.string.cover_photo_no_select));
                    return;
                }
                CoverPresenter presenter = (CoverPresenter) tag;
                HttpCommonWrapper.setCover(coverUrl, null)
                        .subscribe(new CoverResultConsumer(presenter, 1), new CoverErrorConsumer(presenter, 1));
                break;
            default:
                break;
        }

    }
}
