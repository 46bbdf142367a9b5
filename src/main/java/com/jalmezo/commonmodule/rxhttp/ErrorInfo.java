package com.jalmezo.commonmodule.rxhttp;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * A failed request as the app shows it: the server's result code and message (or the HTTP status, or a
 * network text), and the answer's info as JSON text.
 */
public class ErrorInfo {
    private int errorCode;
    private String errorMsg;
    private String errorInfo;
    private Throwable throwable;

    public ErrorInfo() {
    }

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String msg = ExceptionHelper.handleNetworkException(throwable);
        if (throwable instanceof ParseExceptionImpl) {
            ParseExceptionImpl e = (ParseExceptionImpl) throwable;
            try {
                errorCode = Integer.parseInt(e.getErrorCode());
            } catch (NumberFormatException ignored) {
            }
            msg = e.getMessage();
            errorInfo = infoOf(e.getResponseInfo());
        } else if (throwable instanceof HttpStatusCodeException) {
            errorCode = ((HttpStatusCodeException) throwable).getStatusCode();
        }
        errorMsg = msg != null ? msg : throwable.getMessage();
    }

    private static String infoOf(String responseInfo) {
        try {
            JsonElement info = JsonParser.parseString(responseInfo).getAsJsonObject().get("info");
            return info == null || info.isJsonNull() ? null : info.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /** Shows the message as a toast. */
    public void show() {
        show("");
    }

    /** Shows the message, or the given text when there is none. */
    public void show(String standbyMsg) {
        String text = TextUtils.isEmpty(errorMsg) ? standbyMsg : errorMsg;
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(text);
        }
    }

    public void show(int standbyMsgId) {
        show(Utils.getApp().getString(standbyMsgId));
    }

    /** Shows the server's message in a dialog over the top screen. */
    public void dialog(int code, String msg, boolean cancelable) {
        errorCode = code;
        errorMsg = msg;
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            show();
            return;
        }
        new AlertDialog.Builder(activity).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
