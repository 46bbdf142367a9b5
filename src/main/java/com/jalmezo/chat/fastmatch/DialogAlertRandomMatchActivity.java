/*
 * Shows a centred, full-width popup with two buttons; each button posts its own EventBus event and
 * then closes the popup. Callers open it through launch, and onCreate sets the layout before
 * initView wires the buttons.
 */
package com.jalmezo.chat.fastmatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.SendCards;
import com.jalmezo.nim.R;

import org.greenrobot.eventbus.EventBus;

public class DialogAlertRandomMatchActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Runs after setContentView because findViewById needs the inflated layout. Touching outside
     * the popup closes it.
     */
    private void initView() {
        setFinishOnTouchOutside(true);
        int screenWidth = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        // The window is centred, spans the full screen width and wraps its content height.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = screenWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        findViewById(R.id.buy).setOnClickListener(this);
        findViewById(R.id.topUp).setOnClickListener(this);
    }

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added; Android rejects such a start without that flag.
     */
    public static void launch() {
        Intent intent = new Intent(Utils.getApp(), DialogAlertRandomMatchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // A tap on any other view id is ignored and leaves the popup open.
        if (v.getId() == R.id.buy) {
            EventBus.getDefault().post(new SendCards());
            finish();
        } else if (v.getId() == R.id.topUp) {
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_RECHARGE_DIALOG));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_alert_random_match);
        initView();
    }
}
