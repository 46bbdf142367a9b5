/*
 * Sends one heartbeat payload over HTTP, RongCloud IM, or both, and reports each outcome through
 * OnHeartbeatListener. sendHeartbeat serialises the object to JSON and chooses the channels from
 * the user's IM type and config switches. sendHttpHeartbeat keeps the pending request for each
 * HeartbeatType in a static map. If a request is still running when the next heartbeat of that
 * type arrives, it is cancelled and that beat goes over IM instead. One beat can call the listener
 * once for each channel used.
 */
package com.jalmezo.nim.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ParseExceptionImpl;
import com.jalmezo.nim.StatusCode;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import codec.BytesCodec;

import io.reactivex.disposables.Disposable;

/**
 * 心跳同时发送HTTP/IM
 */
public class HeartbeatUtils {
    /**
     * Holds the latest HTTP request for each heartbeat type. Once a request has completed, its
     * Disposable reports disposed and no longer blocks the next send.
     */
    static Map<HeartbeatType, Disposable> sHeartbeatHttpMap = new HashMap<>();

    public static void sendHeartbeat(HeartbeatType heartbeatType, Object obj, OnHeartbeatListener listener) {
        String body = "";
        // If serialisation throws or yields an empty string, the beat is dropped and no listener
        // call is made.
        try {
            body = GsonUtils.toJson(obj);
        } catch (Exception e) {
            StackTraceElement[] s = e.getStackTrace();
            if (s != null) {
                for (int i = 0; i < s.length; i++) {
                    System.out.print(s[i].getClassName() + "/t");
                    System.out.print(s[i].getFileName() + "/t");
                    System.out.print(s[i].getLineNumber() + "/t");
                    System.out.println(s[i].getMethodName());
                    System.out.println("-----------------------------------");
                }
            }
        }
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // For IM type 1, the switches m2043 and m2044 gate the Rong and HTTP sends; for any other
        // type, m2039 and m2040 gate the IM and HTTP sends. When a key is absent, the defaults
        // turn IM off and HTTP on.
        if (User.get().getImType() == 1) {
            if (Integer.parseInt(ConfigManager.getInstance().getString("m2043", "0")) == 1) {
                sendRongHeartbeat(heartbeatType, body, listener);
            }
            if (Integer.parseInt(ConfigManager.getInstance().getString("m2044", "1")) == 1) {
                sendHttpHeartbeat(heartbeatType, body, listener);
            }
        } else {
            if (Integer.parseInt(ConfigManager.getInstance().getString("m2039", "0")) == 1) {
                sendImHeartbeat(heartbeatType, body, listener);
            }
            if (Integer.parseInt(ConfigManager.getInstance().getString("m2040", "1")) == 1) {
                sendHttpHeartbeat(heartbeatType, body, listener);
            }
        }
    }

    public static void sendHttpHeartbeat(HeartbeatType heartbeatType, String body, OnHeartbeatListener listener) {
        // Http上一次心跳未返回
        Disposable disposable = sHeartbeatHttpMap.get(heartbeatType);
        // A Disposable that exists and is not yet disposed means the previous request of this type
        // is unfinished. It is cancelled, this beat goes over IM only, and nothing new is stored.
        // The next beat then finds the entry disposed and sends over HTTP again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();

            LogUtils.d(  "HTTP心跳超时，尝试一次IM"  );
            LogUtils.e("YX Heart", "HTTP heartbeat five seconds timeout Only use IM", "");
            sendImHeartbeat(heartbeatType, body, listener);
            return;
        }
        disposable = RxHttp.postEncryptJson("/heartbeat/imHeartbeat")
                .add("body", body)
                .toObservableResponse(String.class)
                .subscribe(response -> {
                    // Even when HTTP succeeds, the result is reported as NU_ONLINE with INVALID's
                    // value whenever the Rong status is not CONNECTED. Only a CONNECTED status
                    // yields HTTP with 200.
                    if (RongManager.sConnectionStatus != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {//rong
                        LogUtils.d( "IM_离线" );
                        listener.onHeartbeatListener(SendHeartbeat.NU_ONLINE, StatusCode.INVALID.getValue(), "融云IM :" + RongManager.sConnectionStatus);
                    } else {
                        SendHeartbeat sendHeartbeat = SendHeartbeat.HTTP;
                        listener.onHeartbeatListener(sendHeartbeat, 200, "ok");
                        LogUtils.d(  "" + sendHeartbeat.getType() + " " + heartbeatType + "状态 : " + 200  );
                    }

                }, throwable -> {
                    LogUtils.d( "-------> HTTP心跳异常");
                    // A ParseExceptionImpl passes its code (the HTTP status, or the server's result
                    // code) through. Any other failure reports 555.
                    if (throwable instanceof ParseExceptionImpl) {
                        LogUtils.d(  "" + SendHeartbeat.HTTP.getType() + " " + heartbeatType.getType() + "状态 : " + ((ParseExceptionImpl) throwable).getErrorCode()  );
                        // The error code arrives as a string and is parsed to an int, so "401" is
                        // reported as 401.
                        listener.onHeartbeatListener(SendHeartbeat.HTTP, Integer.parseInt(((ParseExceptionImpl) throwable).getErrorCode()), "HTTP " + throwable.getMessage());
                    } else {
                        LogUtils.d(  "" + SendHeartbeat.HTTP.getType() + " " + heartbeatType.getType() + "状态 : " + "未知错误"  );
                        listener.onHeartbeatListener(SendHeartbeat.HTTP, 555, "HTTP " + throwable.getMessage());
                    }
                });
        // Stored after subscribing so the next call can tell whether this request is still
        // pending.
        sHeartbeatHttpMap.put(heartbeatType, disposable);
    }

    /**
     * RongCloud is the only IM channel; for any other IM type nothing is sent and the listener is
     * not called.
     */
    public static void sendImHeartbeat(HeartbeatType heartbeatType, String body, OnHeartbeatListener listener) {
        if (User.get().getImType() == 1) {
            sendRongHeartbeat(heartbeatType, body, listener);
        }
    }


    private static void sendRongHeartbeat(HeartbeatType heartbeatType, String body, OnHeartbeatListener listener) {
        try {
            // The body goes through BytesCodec.encode and becomes the CustomMessage payload of a
            // private message addressed to target "0".
            Message message = Message.obtain("0", Conversation.ConversationType.PRIVATE, CustomMessage.obtain(BytesCodec.encode(body)));
            RongIMClient.getInstance().sendMessage(message, "c", "c", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    // Success reports 200 with a null message, unlike the HTTP path's "ok".
                    listener.onHeartbeatListener(SendHeartbeat.RONG, 200, null);
                    LogUtils.d(  heartbeatType.getType(), "融云心跳发送状态:" + 200  );
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    listener.onHeartbeatListener(SendHeartbeat.RONG, errorCode.getValue(), "rongyun " + errorCode.getMessage());
                    LogUtils.d(  heartbeatType.getType(), "融云心跳发送状态:" + errorCode.getValue() + "   ,message: " + errorCode.getMessage()  );
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or sending the message are only printed; the
            // listener is not called.
            e.printStackTrace();
        }
    }


    /**
     * Receives the channel used, 200 on success or that channel's error code, and a text
     * description of the result.
     */
    public interface OnHeartbeatListener {
        void onHeartbeatListener(SendHeartbeat sendHeartbeat, int code, String method);
    }
}
