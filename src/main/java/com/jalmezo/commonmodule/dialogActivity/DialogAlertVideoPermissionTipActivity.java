/*
 * Lists the camera, microphone and storage permissions, each styled by whether it is granted; the
 * states are read once when the screen opens. Tapping the ll_permission area opens a permission
 * settings screen and then closes this dialog. A manufacturer-specific helper is used when
 * Build.MANUFACTURER matches the checked name, and the system app-details page is used otherwise.
 * An optional permissionLabel extra replaces the heading text.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;


import window.WindowAttributesHelper;

import permission.MiuiPermissionHelper;

/**
 * <p>检测不到权限的提示Dialog</p>
 * 
 */
public class DialogAlertVideoPermissionTipActivity extends BaseAppActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    //权限状态
    public boolean cameraGranted = false;
    public boolean microphoneGranted = false;
    public boolean storageGranted = false;

    //控件
    public LinearLayout cameraTipLayout;
    public LinearLayout microphoneTipLayout;
    public LinearLayout storageTipLayout;

    public ImageView cameraStateView;
    public ImageView microphoneStateView;
    public ImageView storageStateView;

    public TextView permissionLabelView;

    //当前缺失的权限
    public String permissionLabel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_permission_tip);
        setFinishOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        permissionLabel = getIntent().getStringExtra("permissionLabel");
        permissionLabelView = findViewById(R.id.tv_permission_label);
        // A null or empty label leaves the layout's default heading in place.
        if (!TextUtils.isEmpty(permissionLabel)) {
            permissionLabelView.setText(permissionLabel);
        }

        //获取当前权限状态
        cameraGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        microphoneGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        // Storage counts as granted only when both read and write external storage are granted,
        // because PermissionUtils.isGranted requires every listed permission.
        storageGranted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 绑定控件
        cameraStateView = findViewById(R.id.iv_camera_state);
        cameraTipLayout = findViewById(R.id.ll_camera_tip);

        microphoneStateView = findViewById(R.id.iv_microphone_state);
        microphoneTipLayout = findViewById(R.id.ll_microphone_tip);

        storageStateView = findViewById(R.id.iv_external_storage_state);
        storageTipLayout = findViewById(R.id.ll_external_storage_tip);

        // The whole ll_permission container acts as the button, which is why onClick checks for
        // that id.
        findViewById(R.id.ll_permission).setOnClickListener(this);

        // 初始化权限UI
        cameraTipLayout.setBackgroundResource(cameraGranted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
        cameraStateView.setImageResource(cameraGranted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);

        microphoneTipLayout.setBackgroundResource(microphoneGranted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
        microphoneStateView.setImageResource(microphoneGranted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);

        storageTipLayout.setBackgroundResource(storageGranted ? R.drawable.bg_shape_success_permission_tip : R.drawable.bg_shape_no_permission_tip);
        storageStateView.setImageResource(storageGranted ? R.drawable.windows_jurisdiction_light : R.drawable.windows_jurisdiction_grey);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_permission) {
            try {
                // The manufacturer comparison ignores case, and matching devices go through
                // MiuiPermissionHelper instead of the generic settings page.
                if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                    MiuiPermissionHelper.gotoPermissionSettings(DialogAlertVideoPermissionTipActivity.this);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI points the app-details settings page at this app's own
                    // entry.
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }
                // The dialog closes only after the settings screen has started. If starting it
                // throws, the exception is printed and the dialog stays open.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
