package com.jalmezo.commonmodule.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from any thread; an empty text shows nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, false);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId), false);
    }

    public static void showCenterTost(CharSequence text) {
        show(text, true);
    }

    public static void showCenterToast(CharSequence text) {
        show(text, true);
    }

    public static void hideInputMethdView(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static void show(CharSequence text, boolean center) {
        if (TextUtils.isEmpty(text)) return;
        Runnable toast = () -> {
            Toast t = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
            if (center) t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else MAIN.post(toast);
    }
}
