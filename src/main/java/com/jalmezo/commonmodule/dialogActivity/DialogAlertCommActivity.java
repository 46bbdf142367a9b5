/*
 * Shows a generic full-width dialog whose message and buttons depend on an integer type passed to
 * start. start packs the type and a Bundle into the intent. onCreate binds the layout, sizes the
 * window and then calls updateViews, which reads the type and takes the message from the bundle.
 * Clicks post EventBus events for a few types and close the dialog, and finish adds a custom exit
 * animation.
 */
package com.jalmezo.commonmodule.dialogActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.databinding.ActivityDialogCommBinding;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用的弹框，两个按钮或者一个按钮
 */
public class DialogAlertCommActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Set in onCreate before updateViews, which reads and writes its views.
     */
    public ActivityDialogCommBinding binding;
    /**
     * dialogMsg comes from the bundle's key_msg. dialogTitle is shown only when it is non-empty;
     * otherwise the title view is hidden.
     */
    public String dialogTitle,dialogMsg;
    public int dialogType;

    private void initView() {
        int w = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = w;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void updateViews() {
        // A missing key_type reads as 0, which matches no branch. The layout's buttons then stay
        // as they are, and dialogMsg stays null, so the message is hidden.
        dialogType = getIntent().getIntExtra("key_type",0);
        // For types 1 to 7 the bundle must be non-null, since each of those branches calls
        // getString on it directly.
        Bundle bundle = getIntent().getBundleExtra("KEY_BUNDLE");
        // 按弹框类型设置文案和按钮
        if(dialogType == 1){
            dialogMsg = bundle.getString("key_msg");
            binding.negativeBtn.setText(R.string.cancel);
            binding.positiveBtn.setText(R.string.label_restart);
        }else if(dialogType == 2){
            dialogMsg = bundle.getString("key_msg");
            binding.positiveBtn.setVisibility(View.GONE);
            binding.negativeBtn.setVisibility(View.GONE);
            binding.singleBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setText(R.string.label_got_it);
        }else if(dialogType == 3){
            dialogMsg = bundle.getString("key_msg");
            binding.positiveBtn.setVisibility(View.GONE);
            binding.negativeBtn.setVisibility(View.GONE);
            binding.singleBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setText(R.string.confirm);
        }else if(dialogType == 4){
            dialogMsg = bundle.getString("key_msg");
            binding.positiveBtn.setVisibility(View.GONE);
            binding.negativeBtn.setVisibility(View.GONE);
            binding.singleBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setText(R.string.confirm);
        }else if(dialogType == 5){
            dialogMsg = bundle.getString("key_msg");
            binding.negativeBtn.setText(R.string.cancel);
            binding.positiveBtn.setText(R.string.confirm);
        }else if(dialogType == 6 || dialogType == 7){
            dialogMsg = bundle.getString("key_msg");
            binding.positiveBtn.setVisibility(View.GONE);
            binding.negativeBtn.setVisibility(View.GONE);
            binding.singleBtn.setVisibility(View.VISIBLE);
            binding.singleBtn.setText(R.string.confirm);
        }

        if(!TextUtils.isEmpty(dialogTitle)){
            binding.dialogTitle.setText(dialogTitle);
            binding.dialogTitle.setVisibility(View.VISIBLE);
        }else {
            binding.dialogTitle.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dialogMsg)){
            binding.dialogMsg.setText(dialogMsg);
            binding.dialogMsg.setVisibility(View.VISIBLE);
        }else {
            binding.dialogMsg.setVisibility(View.GONE);
        }
    }

    public static void start(int type,Bundle bundle){
        Intent intent = new Intent(Utils.getApp(), DialogAlertCommActivity.class);
        intent.putExtra("key_type",type);
        intent.putExtra("KEY_BUNDLE",bundle);
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context starts the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish, so it applies to this close.
        overridePendingTransition(R.anim.dialog_in, R.anim.dialog_out_300);
    }

    @Override
    public void onClick(View v) {
        // The positive button acts only for types 1 and 5: each posts its EventCenter message and
        // then closes. For any other type this tap does nothing.
        if (v.getId() == R.id.positive_btn) {
            if(dialogType == 1){
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_START_FASTMATCH));
                finish();
            }else if(dialogType == 5){
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_OPEN_MIC));
                finish();
            }
        } else if (v.getId() == R.id.negative_btn) {
            finish();
        } else if (v.getId() == R.id.single_btn) {
            // Only type 7 posts an event from the single button. It then closes like every other
            // single-button type.
            if(dialogType == 7){
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_NO_COVER));
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_comm);
        binding.setClick(this);
        initView();
        updateViews();
    }

}
