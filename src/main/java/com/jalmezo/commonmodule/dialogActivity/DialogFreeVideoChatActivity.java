/*
 * Shows a centered, full-width box with a title and subtitle taken from a NimFreeVideoChatEntity
 * in the "data" extra, and closes when the OK button is tapped.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.NimFreeVideoChatEntity;


import window.WindowAttributesHelper;

/**
 * <p>免费视频聊天Dialog</p>
 * 
 */
public class DialogFreeVideoChatActivity extends BaseAppActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    public TextView titleView;
    public TextView subTitleView;
    public TextView okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_freevideochat);

        int width = ScreenUtils.getScreenWidth();

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The window is resized to the screen width with content height, and setAttributes applies
        // the change.
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        titleView = findViewById(R.id.free_title);
        subTitleView = findViewById(R.id.free_title2);
        okButton = findViewById(R.id.free_ok);

        // If the extra is missing or null, the titles keep the layout's text and the OK button
        // still works.
        NimFreeVideoChatEntity data = (NimFreeVideoChatEntity) getIntent().getSerializableExtra("data");

        if (data != null) {
            titleView.setText(data.getTitle());
            subTitleView.setText(data.getSubTitle());
        }
        // The OK button is the only view given a listener here, and its click finishes the
        // activity.
        okButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.free_ok) {
            finish();
        }
    }
}
