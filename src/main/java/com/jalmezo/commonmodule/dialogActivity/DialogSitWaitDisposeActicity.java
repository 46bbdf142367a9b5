/*
 * Shows a centered, full-width dialog activity whose message and button actions depend on an
 * integer "reason" extra. When reason is 1, onCreate logs an analytics event about the closed live
 * room. In that case the right button posts an EventCenter with code 2015 on the default EventBus.
 * For any other reason, the right button reposts the EventVideoChatAsk carried in the "event"
 * extra. Either button closes the activity.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.databinding.ActivityDialogSitwaitDisposeBinding;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventVideoChatAsk;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;


import java.util.HashMap;
import java.util.Map;

import tracker.EventTracker;

import window.WindowAttributesHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/modulecommon/sitwaitdispose")
public class DialogSitWaitDisposeActicity extends BaseAppActivity
        implements View.OnClickListener {
    /**
     * Fallback value for reason when the starting Intent has no "reason" extra; it is set to 0 in
     * the static block at the end of the class.
     */
    public static final int REASON_NONE;

    /**
     * Read from the Intent in onCreate; only the value 1 selects live mode, and every other value,
     * including REASON_NONE, takes the other branch.
     */
    public int reason;
    public ActivityDialogSitwaitDisposeBinding binding;

    /**
     * Starts from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required for startActivity to succeed.
     */
    public static void launch(int reason) {
        Intent intent = new Intent(Utils.getApp(), DialogSitWaitDisposeActicity.class);
        intent.putExtra("reason", reason);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public final boolean isLiveMode() {
        return reason == 1;
    }

    @Override
    public void onClick(View v) {
        // Both left-button branches only close the dialog; live mode and the other mode differ
        // only on the right button.
        if (v.getId() == R.id.left_button) {
            if (isLiveMode()) {
                finish();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.right_button) {
            if (isLiveMode()) {
                EventBus.getDefault().post(new EventCenter(2015));
                finish();
            } else {
                // The posted event is whatever the starting Intent carried under "event"; launch
                // does not add that extra.
                EventVideoChatAsk mEventVideoChatAsk = (EventVideoChatAsk) this.getIntent().getSerializableExtra("event");
                EventBus.getDefault().post(mEventVideoChatAsk);
                finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and click listener are set before reason is read, and the button labels are
        // filled in after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_sitwait_dispose);
        binding.setClickListener(this);
        int w_screen = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Window padding is zeroed first so that setting width to the screen width makes the
        // dialog span edge to edge, while height wraps its content.
        WindowManager.LayoutParams attr = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0,
                0, 0);
        attr.width = w_screen;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);

        // Must run before the isLiveMode branch below, because isLiveMode reads this field.
        reason = getIntent().getIntExtra("reason", REASON_NONE);

        if (isLiveMode()) {
            binding.dialogMsg.setText(R.string.label_sitwait_dispose);
            binding.leftButton.setText(R.string.OK);
            binding.rightButton.setText(R.string.label_restart_live);
            EventTracker tracker = EventTracker.getInstance();
            tracker.analytics.logEvent("event_LiveMode_closed", tracker.defaultParams());
            Map<String, String> params = new HashMap<String, String>();
            // The empty-string prefix turns the numeric user ID and version code into the String
            // values the map requires.
            params.put("userid", "" + User.get().getUserId());
            params.put("version",  "" + DeviceInfoUtil.getVersionCode(BaseApplication.instance));
            AnalyticsLog.INSTANCE.liveRoomClosed(params);
        } else {
            binding.dialogMsg.setText(R.string.label_close_live_mode);
            binding.leftButton.setText(R.string.label_Cancel);
            binding.rightButton.setText(R.string.OK);
        }
    }

    static {
        REASON_NONE = 0;
    }
}
