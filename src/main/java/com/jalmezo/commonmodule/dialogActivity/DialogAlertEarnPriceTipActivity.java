/*
 * Shows a centered, full-width message box whose text is a string resource formatted with the
 * earnPrice extra. The first "[bean]" token in that text is replaced by an inline icon sized to
 * match the text. The isDoubleClick extra decides whether one button or a two-button row is shown.
 * Every button closes the screen, and the single button also posts a fast-match event on EventBus.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.widget.CenterImageSpan;


import window.WindowAttributesHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>赚取金币提示弹窗</p>
 **/
public class DialogAlertEarnPriceTipActivity extends BaseAppActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money_dialog);
        // A tap outside the window closes the screen without posting any event.
        setFinishOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth();
        // If the extras are missing they fall back to 0 and false, so the single-button layout is
        // shown with an amount of 0.
        int earnPrice = getIntent().getIntExtra("earnPrice", 0);
        boolean isDoubleClick = getIntent().getBooleanExtra("isDoubleClick", false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is set to the full screen width and height to the content's height, and
        // setAttributes writes these values back so they take effect.
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        //单个按钮
        TextView singleButton = findViewById(R.id.single_btn);
        singleButton.setText("Random Match");
        // Exactly one of the single button and the two-button row is visible, and isDoubleClick
        // picks which.
        singleButton.setVisibility(isDoubleClick ? View.GONE : View.VISIBLE);
        singleButton.setOnClickListener(this);

        //两个按钮
        LinearLayout llDoubleButton = findViewById(R.id.ll_double_btn);
        llDoubleButton.setVisibility(isDoubleClick ? View.VISIBLE : View.GONE);
        TextView mCancel = findViewById(R.id.double_btn_cancel);
        mCancel.setOnClickListener(this);
        TextView mConfirm = findViewById(R.id.double_btn_confirm);
        mConfirm.setOnClickListener(this);


        findViewById(R.id.dialog_msg_explain).setVisibility(View.GONE);
        TextView msg = findViewById(R.id.dialog_msg);

        // earnPrice is filled into the resource's format argument before "[bean]" is searched for,
        // so the token has to be part of the resource text itself.
        String rawMessage = getString(R.string.fast_match_subsidy_dialog_msg, earnPrice);
        SpannableString spannableString = new SpannableString(rawMessage);

        int imageRes = R.drawable.rank_list_bean;
        Drawable drawable = currentActivity.getResources().getDrawable(imageRes);

        if (rawMessage.contains("[bean]")) {
            // Only the first occurrence is replaced; any later "[bean]" tokens stay as plain text.
            int charAt = rawMessage.indexOf("[bean]");
            if (charAt != -1) {

                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();

                int sp2px = AutoSizeUtils.sp2px(Utils.getApp(), 14);
                // The icon is scaled so its height equals 14sp in pixels while keeping its aspect
                // ratio. For example, with a 60x40 drawable and 14sp = 42px, the ratio is 1.05 and
                // the width becomes 63px.
                double widthRatio = sp2px * 1.0 / (intrinsicHeight * 1.0);
                double loadWidth = intrinsicWidth * widthRatio;

                drawable.setBounds(0, 0, (int) loadWidth, sp2px);
                // The span runs from charAt to charAt + 6, which is the length of "[bean]", so the
                // icon covers the whole token.
                spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), charAt, charAt + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        msg.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.single_btn) { //单个按钮
            // finish only schedules the close, so the event post on the next line still runs.
            finish();
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_START_FASTMATCH));
        } else if (v.getId() == R.id.double_btn_cancel) {
            // Cancel and confirm both just close the screen, with no event.
            finish();
        } else if (v.getId() == R.id.double_btn_confirm) {
            finish();
        }
    }

}
