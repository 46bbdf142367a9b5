/*
 * Shows a punishment notice built from a NimSysEntity passed as the "data" extra. It displays an
 * HTML message, an optional proof image and code-of-conduct text, plus either a single close
 * button or confirm and complain buttons, depending on getCanComplaint. When getFloatShowTime is
 * positive, all buttons stay disabled while a one-second countdown on the confirm label runs down
 * to zero. Complain opens the complaint page through the router with the message id, and tapping
 * the proof image shows it in a full-screen dialog. The countdown is held in timerDisposable and
 * disposed in onDestroy.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import io.reactivex.disposables.Disposable;


import window.WindowAttributesHelper;

import router.RouterHelper;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 惩罚提示弹窗
 * </pre>
 */
public class DialogAlertPunishActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Threshold for floatShowTime: only values above 0 start the countdown.
     */
    public static final int DEFAULT_INT = 0;
    public TextView confirmButton;
    public TextView complainButton;
    public TextView singleButton;
    public TextView messageView;
    public TextView explainView;
    public ImageView punishPicView;
    public NimSysEntity sysEntity;
    /**
     * A new dialog is created on each proof-image tap, and tapping its image dismisses it.
     */
    public Dialog fullImageDialog;

    public Disposable timerDisposable = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //获取NimSysEntity,判断是否存在
        sysEntity = (NimSysEntity) getIntent().getSerializableExtra("data");
        // Without the extra, the screen closes before any layout is set, so no view field is
        // assigned and onDestroy finds timerDisposable still null.
        if (sysEntity == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_punish_dialog);
        // Outside taps do not close the notice, so the user has to leave through a button.
        setFinishOnTouchOutside(false);

        int width = ScreenUtils.getScreenWidth();

        Window window = getWindow();
        //设置对话框居中显示
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        //设置对话框宽度为屏幕的宽度
        layoutParams.width = width;
        //设置对话框高度为包裹内容
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        //初始化成员
        messageView = findViewById(R.id.dialog_msg);
        complainButton = findViewById(R.id.negative_btn);
        confirmButton = findViewById(R.id.positive_btn);
        punishPicView = findViewById(R.id.img_punish_pic);
        singleButton = findViewById(R.id.single_btn);
        explainView = findViewById(R.id.dialog_msg_explain);


        //初始化Ui
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The message is parsed as HTML, and the scrolling movement method lets a long message
        // scroll inside the text view.
        messageView.setText(Html.fromHtml(sysEntity.getMsg()));
        complainButton.setText(getString(R.string.label_complain));
        //当前悬浮窗展示时间大于0时。按钮不点击
        if (sysEntity.getFloatShowTime() > DEFAULT_INT) {
            updateButtonsEnabled(false);
            int floatShowTime = sysEntity.getFloatShowTime();
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            // interval emits 0, 1, 2 and so on starting immediately, and take(floatShowTime + 1)
            // stops after the tick where 0 remains. For floatShowTime 3, the label reads ( 3 ), (
            // 2 ), ( 1 ), then the plain confirm text as the buttons become enabled.
            timerDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(floatShowTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        long current = floatShowTime - aLong;
                        confirmButton.setText(getString(R.string.confirm) + "( " + current + " )");
                        if (current == 0) {
                            confirmButton.setText(getString(R.string.confirm));
                            updateButtonsEnabled(true);
                        }
                    });
        } else {
            // With no wait time, the buttons start enabled and the confirm label has no countdown.
            confirmButton.setText(getString(R.string.confirm));
            updateButtonsEnabled(true);
        }

        confirmButton.setOnClickListener(this);
        complainButton.setOnClickListener(this);
        punishPicView.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        if (sysEntity != null && !TextUtils.isEmpty(sysEntity.getBizNo())) {
            // A read report is sent only when the entity has a non-empty bizNo, with the entity
            // serialized to JSON by Gson.
            AnalyticsLog.INSTANCE.reportReadSystemMsg(sysEntity.getBizNo(), GsonUtils.toJson(sysEntity));
        }
        //加载惩罚图片，为空则不显示
        if (sysEntity != null && !TextUtils.isEmpty(sysEntity.getProofImage())) {
            // The placeholder drawable shows until the image loads, and dontAnimate skips Glide's
            // transition.
            Glide.with(this)
                    .load(sysEntity.getProofImage())
                    .dontAnimate()
                    .placeholder(R.drawable.complaint_windows_empty_pic)
                    .into(punishPicView);
        } else {
            // A GONE view cannot be tapped, so the full-screen view opens only when a proof URL
            // exists.
            punishPicView.setVisibility(View.GONE);
        }
        explainView.setText(sysEntity.getCodeOfConduct());

        //初始化按钮展示
        if (sysEntity.getCanComplaint() == 0) {
            setActionButtonsVisibility(false);
            singleButton.setVisibility(View.VISIBLE);
        } else {
            setActionButtonsVisibility(true);
            singleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops further ticks from updating views of a destroyed screen.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Confirm and complain follow one flag, so this method always shows or hides them together.
     */
    public final void setActionButtonsVisibility(boolean canComplaint) {
        complainButton.setVisibility(canComplaint ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(canComplaint ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm and the single button close the notice the same way; which of them is visible
        // depends on getCanComplaint.
        if (id == R.id.positive_btn || id == R.id.single_btn) {
            finish();
        } else if (id == R.id.negative_btn) {
            // 跳转complain
            try {
                // The page option is a JSON object with the single key msgId.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgId", sysEntity.getMsgId());
                RouterHelper.getInstance()
                        .build("/oversea/rnGeneralPage")
                        .withString("pageName", "complaint")
                        .withString("pageOption", jsonObject.toString())
                        .navigation();
            } catch (Exception e) {
            }
            // Runs whether or not navigation threw, because the exception is caught and dropped
            // above.
            finish();
        } else if (id == R.id.img_punish_pic) {
            String url = sysEntity.getProofImage();
            if (!"".equals(url)) {
                // Each tap builds a new dialog with the FullDialog style, sized to match the
                // parent in both directions.
                fullImageDialog = new Dialog(this, R.style.FullDialog);
                WindowManager.LayoutParams params = fullImageDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                fullImageDialog.getWindow().setAttributes(params);
                // The enlarged image view wraps its content, and Glide loads the same URL as the
                // preview into it.
                ImageView imageView = new ImageView(this);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );
                imageView.setLayoutParams(lp);
                // 直接设置加载的图片地址
                Glide.with(this).asDrawable().load(url).dontAnimate().into(imageView);
                fullImageDialog.setContentView(imageView);
                // Tapping the enlarged image dismisses only the dialog; the notice underneath
                // stays open.
                imageView.setOnClickListener(v1 -> {
                    fullImageDialog.dismiss();
                });
                fullImageDialog.show();
            }
        }
    }

    /**
     * Enables or disables all three buttons together. Only the complain button also switches its
     * text color between the two color resources to show its state.
     */
    public final void updateButtonsEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
        singleButton.setEnabled(enabled);
        complainButton.setEnabled(enabled);

        if (!enabled) {
            complainButton.setTextColor(getResources().getColor(R.color.color_DEDEF0));
        } else {
            complainButton.setTextColor(getResources().getColor(R.color.color_9B44FD));
        }
    }
}
