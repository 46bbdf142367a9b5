package com.jalmezo.videochat.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.entity.SimultaneousCallListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Fast match: whether a match runs, the users it calls at the same time, and the small floating
 * window that keeps a running match in view after its page is narrowed. Pages with a call button
 * follow the calling list through {@link LineStatusEvent} and the sticky {@link CallListChange}.
 */
public class FastMatchManager {
    /** The match page; named, not linked, as the page itself calls back into this manager. */
    private static final String MATCH_PAGE = "com.jalmezo.videochat.newVideoChat.page.VideoCallMatchNextActivity";
    private static volatile FastMatchManager instance;

    public boolean isMatching;
    /** True while a call screen is open. */
    public boolean isChatIn;
    private final List<SimultaneousCallListBean.UserInfosBean> callingUsers = new ArrayList<>();
    private MatchWindow showingDialog;

    /** Posted when a user starts or stops being called. */
    public static class LineStatusEvent {
    }

    /** Posted (sticky) when the calling list changes. */
    public static class CallListChange {
    }

    public static FastMatchManager getInstance() {
        if (instance == null) {
            synchronized (FastMatchManager.class) {
                if (instance == null) {
                    instance = new FastMatchManager();
                }
            }
        }
        return instance;
    }

    /** Opens the match page, which asks the server for a match and then calls the matched users. */
    public void startMatch() {
        isMatching = true;
        dismissWindow();
        Intent intent = new Intent().setClassName(Utils.getApp(), MATCH_PAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /** Ends the running match: no window, nobody called. */
    public void stopMatch() {
        isMatching = false;
        dismissWindow();
        setCallingUsers(new ArrayList<>());
    }

    /** On logout: the match ends and no call screen counts as open. */
    public void reset() {
        stopMatch();
        isChatIn = false;
    }

    public boolean isCalling(long userId) {
        for (SimultaneousCallListBean.UserInfosBean user : callingUsers) {
            if (user.getUserid() == userId) {
                return true;
            }
        }
        return false;
    }

    public List<SimultaneousCallListBean.UserInfosBean> getCallingUsers() {
        return new ArrayList<>(callingUsers);
    }

    /** The server's list of the users the match calls now. */
    public void setCallingUsers(List<SimultaneousCallListBean.UserInfosBean> users) {
        if (users == null || userIds(users).equals(userIds(callingUsers))) {
            return;
        }
        callingUsers.clear();
        callingUsers.addAll(users);
        EventBus.getDefault().post(new LineStatusEvent());
        EventBus.getDefault().postSticky(new CallListChange());
    }

    private static List<Long> userIds(List<SimultaneousCallListBean.UserInfosBean> users) {
        List<Long> ids = new ArrayList<>();
        for (SimultaneousCallListBean.UserInfosBean user : users) {
            ids.add(user.getUserid());
        }
        return ids;
    }

    /** Shows the running match as a small window over the top page; a tap opens the match page again. */
    public void showFloatingWindow() {
        Activity top = ActivityUtils.getTopActivity();
        if (!isMatching || top == null || (showingDialog != null && showingDialog.isShowing())) {
            return;
        }
        MatchWindow dialog = new MatchWindow(top);
        showingDialog = dialog;
        top.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                dialog.dismiss();
                if (showingDialog == dialog) {
                    showingDialog = null;
                }
            }
        });
        dialog.show();
    }

    public MatchWindow getShowingDialog() {
        return showingDialog;
    }

    private void dismissWindow() {
        if (showingDialog != null) {
            showingDialog.dismiss();
            showingDialog = null;
        }
    }

    /** The floating window of a running match; the page below keeps its touches. */
    public static class MatchWindow extends Dialog {
        MatchWindow(Activity activity) {
            super(activity);
            TextView label = new TextView(activity);
            label.setText(R.string.fast_match_window_label);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.parseColor("#E0FF4C62"));
            label.setPadding(24, 16, 24, 16);
            label.setOnClickListener(v -> getInstance().startMatch());
            setContentView(label);
            Window window = getWindow();
            window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        public boolean isShowingNow() {
            return isShowing();
        }

        /** A touch of the page below that falls on this window goes to the window. */
        public boolean handleTouch(MotionEvent ev) {
            View decor = getWindow().getDecorView();
            int[] at = new int[2];
            decor.getLocationOnScreen(at);
            float x = ev.getRawX() - at[0];
            float y = ev.getRawY() - at[1];
            if (x < 0 || y < 0 || x >= decor.getWidth() || y >= decor.getHeight()) {
                return false;
            }
            MotionEvent local = MotionEvent.obtain(ev);
            local.setLocation(x, y);
            decor.dispatchTouchEvent(local);
            local.recycle();
            return true;
        }
    }
}
