/*
 * Asks the user to lower a call-receiving level in a centered, full-width box built through data
 * binding. Cancel closes it. Confirm sends beTakenLimitLevel 0 to /videoChat/updateVideoChoice and
 * closes without waiting for the reply.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.databinding.ActivityDialogSitwaitDisposeBinding;


import window.WindowAttributesHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * <p>降低接听等级提示弹窗</p>
 * 
 */
@Route(path = "/modulecommon/lowerLevel")
public class DialogAlertLowerLevelActivity extends BaseAppActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;

    /**
     * Generated binding for activity_dialog_sitwait_dispose; onCreate fills its dialogMsg,
     * leftButton and rightButton views.
     */
    public ActivityDialogSitwaitDisposeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clicks wired in the layout binding arrive in onClick, which dispatches on left_button
        // and right_button ids.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_sitwait_dispose);
        binding.setClickListener(this);

        int width = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        // The window takes the full screen width and wraps its content height, and setAttributes
        // applies the change.
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The message is a fixed English string set in code, while the button labels come from
        // string resources.
        binding.dialogMsg.setText("You haven't received video chat for a long time. Lower the level to receive more calls! ");
        binding.leftButton.setText(R.string.label_Cancel);
        binding.rightButton.setText(R.string.confirm);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_button) {
            finish();
        } else if (id == R.id.right_button) {
            // The screen closes right after subscribing, so nothing here waits for the outcome.
            RxHttp.postEncryptJson("/videoChat/updateVideoChoice").add("beTakenLimitLevel", 0).asResponse(String.class)
                    .subscribe(result -> { }, throwable -> { });
            // The request's Disposable is not stored, so closing the screen does not cancel it.
            // The empty error callback keeps a failure from reaching RxJava's global handler as an
            // undelivered error.
            finish();
        }
    }
}
