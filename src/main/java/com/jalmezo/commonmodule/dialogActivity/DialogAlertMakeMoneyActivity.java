/*
 * Prompts the user to let the server set the chat price automatically, reusing
 * activity_make_money_dialog with only its two-button row shown and the explanation text hidden.
 * Cancel closes at once. Confirm posts to /userSetUp/autoSetChatPrice and closes only when a
 * response arrives on the main thread. The pending request is kept in autoSetChatPriceDisposable
 * so that onDestroy can cancel it.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;


import window.WindowAttributesHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * <p>赚取金币自动上调价格提示弹窗</p>
 * 
 */
public class DialogAlertMakeMoneyActivity extends BaseAppActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;

    /**
     * Holds the confirm request's subscription; it is null until confirm is tapped and is reset to
     * null in onDestroy.
     */
    public Disposable autoSetChatPriceDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money_dialog);
        // A tap outside closes the box just as cancel does, and no request is sent.
        setFinishOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth();

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        //单个按钮
        TextView singleButton = findViewById(R.id.single_btn);
        // The shared layout contains both button styles, so the single button is hidden and the
        // row is shown explicitly.
        singleButton.setVisibility(View.GONE);

        //两个按钮
        LinearLayout llDoubleButton = findViewById(R.id.ll_double_btn);
        llDoubleButton.setVisibility(View.VISIBLE);

        TextView mCancel = findViewById(R.id.double_btn_cancel);
        mCancel.setText(getResources().getString(R.string.make_money_tip_btn_no_thanks));
        mCancel.setOnClickListener(this);

        TextView mConfirm = findViewById(R.id.double_btn_confirm);
        mConfirm.setOnClickListener(this);
        mConfirm.setText(getResources().getString(R.string.make_money_tip_btn_set_it));

        findViewById(R.id.dialog_msg_explain).setVisibility(View.GONE);
    }


    /**
     * Each confirm tap subscribes again and overwrites the field, so onDestroy can only dispose
     * the latest request. If the request fails, the empty error callback leaves the dialog open so
     * the user can tap again.
     */
    @Override
    public void onClick(View v) {
        // Cancel closes at once. Confirm does not finish here: the request result goes to
        // the callback below, which closes this activity.
        if (v.getId() == R.id.double_btn_cancel) {
            finish();
        } else if (v.getId() == R.id.double_btn_confirm) {

            //调接口
            autoSetChatPriceDisposable = RxHttp.postEncryptJson("/userSetUp/autoSetChatPrice")
                    .asResponse(String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> finish(), throwable -> { });
        }
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        // Disposing keeps a response that arrives after the screen is gone from calling finish on
        // it; the field is then reset to null.
        if (autoSetChatPriceDisposable != null && !autoSetChatPriceDisposable.isDisposed()) {
            autoSetChatPriceDisposable.dispose();
            autoSetChatPriceDisposable = null;
        }
    }
}
