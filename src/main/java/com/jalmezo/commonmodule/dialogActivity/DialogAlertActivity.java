/*
 * Shows a system message as a full-width, centred dialog activity and acts on the button the user
 * taps. start puts a NimSysEntity into the intent. onCreate reads it back and closes at once if it
 * is missing. Otherwise it picks the layout with a title when the app link is a poster check
 * result or a title name exists. Then initView binds the views and sizes the window, and
 * updateViews fills the text and picks the buttons. Either the negative and positive pair or the
 * single button is shown, and every button ends in finish.
 */
package com.jalmezo.commonmodule.dialogActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.eventbus.EventPoster;
import com.jalmezo.commonmodule.manager.AppLinkJumper;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import org.greenrobot.eventbus.EventBus;

import navigation.UserProfileNavigator;

import url.WebNavigator;

/**
 * 用于弹出系统消息的弹框：
 * 1、海报检测相关的弹框：底部显示两个按钮
 * 2、可投诉的系统消息弹框：底部显示两个按钮
 * 3、其他弹框：底部显示一个按钮
 */
public class DialogAlertActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * The app link values for a poster check result. The three isPoster helpers compare the
     * entity's app link against them, and TextUtils.equals lets a null link match neither.
     */
    public static String APP_LINK_POSTER_SUCCESS = "ipaychat_poster_check_success";
    public static String APP_LINK_POSTER_FAILURE = "ipaychat_poster_check_failure";

    /** Shows the system message as this dialog, over whatever page is on top. */
    public static void start(NimSysEntity entity) {
        Intent intent = new Intent(Utils.getApp(), DialogAlertActivity.class);
        intent.putExtra("data", entity);
        // The activity is started from the application context, not from an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /**
     * initView fills these fields. titleText stays null unless the layout with a title was chosen,
     * so touch it only in the poster or title-name cases.
     */
    public TextView titleText;
    public TextView msgText;
    public TextView dividerLine;
    public TextView negativeBtn;
    public TextView positiveBtn;
    public TextView singleBtn;
    /**
     * Set once in onCreate from the intent extra. The helpers below use it without a null check,
     * so they may run only after loadEntityFromIntent returned true.
     */
    public NimSysEntity entity;


    private boolean isPosterCheckLink(){
        String appLink = entity.getAppLink();
        if (TextUtils.equals(APP_LINK_POSTER_SUCCESS, appLink) || TextUtils.equals(APP_LINK_POSTER_FAILURE, appLink)) {
            return true;
        }
        return false;
    }

    private boolean isPosterFailureLink(){
        String appLink = entity.getAppLink();
        if (TextUtils.equals(APP_LINK_POSTER_FAILURE, appLink)) {
            return true;
        }
        return false;
    }

    private boolean isPosterSuccessLink(){
        String appLink = entity.getAppLink();
        if (TextUtils.equals(APP_LINK_POSTER_SUCCESS, appLink)) {
            return true;
        }
        return false;
    }

    private boolean hasTitleName() {
        return !TextUtils.isEmpty(entity.getTitleName());
    }

    private void initView() {
        // Stretches the window to the full screen width, lets its height follow the content and
        // centres it.
        int w = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = w;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Uses the same test as the layout choice in onCreate, so the title view is looked up only
        // in the layout inflated with a title.
        if (isPosterCheckLink() || hasTitleName()) {
            titleText = ((TextView) findViewById(R.id.dialog_title));
        }
        msgText = ((TextView) findViewById(R.id.dialog_msg));
        // Lets a long message scroll inside its TextView instead of making the dialog grow.
        msgText.setMovementMethod(ScrollingMovementMethod.getInstance());
        negativeBtn = ((TextView) findViewById(R.id.negative_btn));
        positiveBtn = ((TextView) findViewById(R.id.positive_btn));
        singleBtn = ((TextView) findViewById(R.id.single_btn));
        dividerLine = ((TextView) findViewById(R.id.v_line));
    }

    private void updateViews() {
        // An empty or null message hides both the text and the divider. The poster branches below
        // show them again with their own fixed text.
        if (TextUtils.isEmpty(entity.getMsg())) {
            msgText.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            msgText.setVisibility(View.VISIBLE);
            msgText.setText(SpanStringUtils.INSTANCE.fromHtml(entity.getMsg(), msgText));
        }

        // A poster check result always gets the button pair, with the positive label set per
        // result. The negative label keeps its text from the layout.
        if (isPosterCheckLink()) {//检测结果相关弹框
            setNegativeAndPositiveVisible(true);
            setSingleBtnVisible(false);

            if (isPosterSuccessLink()) {//检测成功弹框
                positiveBtn.setText(getResources().getString(R.string.label_start));
                titleText.setText(getResources().getString(R.string.label_poster_passed_title));
                msgText.setVisibility(View.VISIBLE);
                if (dividerLine != null) {
                    dividerLine.setVisibility(View.VISIBLE);
                }
                msgText.setText(getResources().getString(R.string.label_poster_passed_desc));
            } else if (isPosterFailureLink()) {//检测失败弹框
                positiveBtn.setText(getResources().getString(R.string.label_to_do));
                titleText.setText(getResources().getString(R.string.label_poster_failure_passed_title));
                msgText.setVisibility(View.VISIBLE);
                if (dividerLine != null) {
                    dividerLine.setVisibility(View.VISIBLE);
                }
                msgText.setText(getResources().getString(R.string.label_poster_failure_passed_desc));
            }
        } else {
            // Other messages get the pair only when complaints are allowed, with the complain
            // label on the negative button. Otherwise only the single button is shown.
            if (canComplain()) {
                setNegativeAndPositiveVisible(true);
                setSingleBtnVisible(false);
                negativeBtn.setText(getString(R.string.label_complain));
                positiveBtn.setText(getString(R.string.confirm));
            } else {
                setNegativeAndPositiveVisible(false);
                setSingleBtnVisible(true);
            }
        }

        // A title name is written after the poster titles, so it replaces them. The divider comes
        // back only if msgText.isShown() reports the message as shown.
        if (hasTitleName()) {
            if(msgText.isShown()){
                if (dividerLine != null) {
                    dividerLine.setVisibility(View.VISIBLE);
                }
            }
            titleText.setText(entity.getTitleName());
        }

        positiveBtn.setOnClickListener(this);
        negativeBtn.setOnClickListener(this);
        singleBtn.setOnClickListener(this);
        // Reading is reported only for messages that carry a biz number, with the whole entity
        // turned into JSON by Gson.
        if (null != entity && !TextUtils.isEmpty(entity.getBizNo())) {
            AnalyticsLog.INSTANCE.reportReadSystemMsg(entity.getBizNo(), GsonUtils.toJson(entity));
        }
        // A non-empty single button name from the entity replaces the layout's label.
        if (null != entity && !TextUtils.isEmpty(entity.getSingleBtnName())) {
            singleBtn.setText(entity.getSingleBtnName());
        }
        if (null != entity) {
            if (!TextUtils.isEmpty(entity.getTitleName())) {

            }
        }
    }

    private boolean canComplain() {
        // Only the exact value 1 allows a complaint. Any other value, including 0, does not.
        return entity.getCanComplaint() == 1;
    }

    //注意：单个按钮和上面两个按钮互斥，不能同时显示
    public final void setSingleBtnVisible(boolean show) { //单个按钮
        singleBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setNegativeAndPositiveVisible(boolean show) { //上面两个按钮
        negativeBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        positiveBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // On a poster success dialog the positive button passes an EventPoster with code 2 to
        // EventBus.getDefault().post. On a failure dialog it passes code 1. Every path closes the dialog.
        if (v.getId() == R.id.positive_btn) {
            if (isPosterSuccessLink()) {//检测成功弹窗
                EventPoster event = new EventPoster();
                event.setCode(2);
                EventBus.getDefault().post(event);
                finish();
            } else if (isPosterFailureLink()) {//检测失败弹窗
                EventPoster event = new EventPoster();
                event.setCode(1);
                EventBus.getDefault().post(event);
                finish();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.negative_btn) {
            // The complaint screen gets the message id as a string. Without complaint rights the
            // negative button only closes the dialog.
            if (canComplain()) {
                // 投诉该条消息
                UserProfileNavigator.openComplaint(String.valueOf(entity.getMsgId()));
                finish();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.single_btn) {
            // The HTTP URL wins over the app link when both are set. A URL starting with http,
            // which also covers https, opens through openUrl on the top activity; anything else
            // goes to openExternal.
            if (!TextUtils.isEmpty(entity.getHttpUrl())) {
                if (entity.getHttpUrl().startsWith("https") || entity.getHttpUrl().startsWith("http")) {
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), entity.getHttpUrl());
                } else {
                    WebNavigator.openExternal(this, entity.getHttpUrl());
                }
            } else if (!TextUtils.isEmpty(entity.getAppLink())) {
                AppLinkJumper.jump(this, entity.getAppLink());
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an entity there is nothing to show, so the activity closes before any layout is
        // set. The return matters because every step below dereferences entity.
        if (!loadEntityFromIntent()) {
            finish();
            return;
        }
        if (isPosterCheckLink() || hasTitleName()) {
            setContentView(R.layout.activity_dialog_custom);
        } else {
            setContentView(R.layout.activity_dialog);
        }
        // initView must run first, because updateViews writes to the views it looks up.
        initView();
        updateViews();
    }

    /**
     * 从intent获取实体，获取不到就返回false
     */
    public final boolean loadEntityFromIntent() {
        // The extra must be the NimSysEntity that start put in. A missing extra gives null, which
        // makes this return false.
        entity = ((NimSysEntity) getIntent().getSerializableExtra("data"));
        return (entity != null);
    }

}
