package com.jalmezo.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalmezo.shortvideo.callback.OnVideoViewListener;

import cn.jzvd.JzvdStd;

/**
 * The video of a moment in a list: shows the video's length before it plays, tells the list when
 * it is viewed or its play button is tapped, and hands a tap on the picture to the list.
 */
public class MomentItemVideoView extends JzvdStd {
    private OnVideoViewListener videoViewListener;
    private View.OnClickListener screenClickListener;

    public MomentItemVideoView(Context context) {
        super(context);
    }

    public MomentItemVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMomentTotalTime(String time) {
        totalTimeTextView.setText(time);
    }

    public void setOnVideoViewListener(OnVideoViewListener listener) {
        videoViewListener = listener;
    }

    public void setOnScreenClickListener(View.OnClickListener listener) {
        screenClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.jzvd.R.id.start && videoViewListener != null) {
            videoViewListener.onClickPlay();
        }
        super.onClick(v);
    }

    @Override
    protected void clickSurfaceContainer() {
        if (screenClickListener != null) {
            screenClickListener.onClick(this);
        } else {
            super.clickSurfaceContainer();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (videoViewListener != null) {
            videoViewListener.onView();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoViewListener != null) {
            videoViewListener.replay();
        }
    }
}
