/*
 * Video player view built on JzvdStd that plays with the top and bottom control bars hidden, and
 * that ignores taps and long presses when built with the two-argument constructor. The poster
 * image stays up until playback passes 1 percent, and every control-visibility change puts it
 * back. Retry and poster taps share one rule. With no current URL, a toast is shown. A local path,
 * a Wi-Fi connection or an already shown Wi-Fi warning starts playback. Otherwise the Wi-Fi dialog
 * is shown.
 */
package com.jalmezo.chat.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;
import com.jalmezo.nim.R;

/**
 * 视频View
 */

public class LiveLeaveViewMomentVideoView extends JzvdStd {
    public LiveLeaveViewMomentVideoView(Context context) {
        super(context);
    }

    public LiveLeaveViewMomentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swallows taps and long presses so the player does not react to gestures
        this.gestureDetector = new GestureDetector(this.getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout is a literal resource id, not an R reference: public_bindings.xml pins it to
        // item_live_leave_moment_video_view.
        return 2131559217;
    }

    @Override
    public void init(Context context) {
        // The parent's setup runs first so that topContainer, bottomContainer and posterImageView
        // are bound before they are hidden or given a listener.
        super.init(context);
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        posterImageView.setOnClickListener(v -> onPosterClick(v));
    }

    public static void onPosterClick(View v) {

    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Progress is a percentage, so the poster covers the video until it exceeds 1: a value of
        // 1 keeps the poster and 2 hides it.
        if (progress > 1) {
            posterImageView.setVisibility(GONE);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomProgress, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomProgress, retryLayout);
        // This runs after the parent has applied posterImg, so the poster is visible after every
        // call whatever value was passed, until onProgress hides it again.
        posterImageView.setVisibility(VISIBLE);
    }

    @Override
    public void clickRetryBtn() {
        //检测网络
        if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(Utils.getApp(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        // Sources starting with "file" or "/" play without a network check. Remote ones need
        // Wi-Fi, or the shared Wi-Fi warning flag already set; otherwise the dialog asks first.
        if (jzDataSource.getCurrentUrl().toString().startsWith("file") || jzDataSource.getCurrentUrl().toString().startsWith("/") ||
                JZUtils.isWifiConnected(Utils.getApp()) || WIFI_TIP_DIALOG_SHOWED) {
            // Resumes from the last recorded position instead of from the start.
            seekToInAdvance = mCurrentPosition;
            startVideo();
        } else {
            showWifiDialog();
        }
    }

    @Override
    public void clickPoster() {
        // Unlike clickRetryBtn, this also checks that jzDataSource itself is non-null before
        // reading its URLs.
        if (this.jzDataSource != null && !this.jzDataSource.urlsMap.isEmpty() && this.jzDataSource.getCurrentUrl() != null) {
            // Only state 0 starts playback and only state 7 toggles the controls; a tap in any
            // other state does nothing.
            if (this.state == 0) {
                if (this.jzDataSource.getCurrentUrl().toString().startsWith("file") || this.jzDataSource.getCurrentUrl().toString().startsWith("/") || JZUtils.isWifiConnected(Utils.getApp()) || WIFI_TIP_DIALOG_SHOWED) {
                    this.startVideo();
                    return;
                }

                this.showWifiDialog();
            } else if (this.state == 7) {
                this.onClickUiToggle();
            }

        } else {
            Toast.makeText(Utils.getApp(), this.getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
        }
    }

}
