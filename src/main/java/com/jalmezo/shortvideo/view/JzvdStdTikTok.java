package com.jalmezo.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalmezo.commonmodule.widget.MySeekBar;
import com.jalmezo.shortvideo.callback.OnVideoViewListener;

import cn.jzvd.JzvdStd;

/**
 * The full-page player of the moment browser: its progress shows on the page's own seek bar, and
 * at the end it plays again from the start.
 */
public class JzvdStdTikTok extends JzvdStd {
    private MySeekBar newSeekBar;
    private OnVideoViewListener videoViewListener;

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewSeekBar(MySeekBar seekBar) {
        newSeekBar = seekBar;
        seekBar.setMax(100);
    }

    public void setOnVideoViewListener(OnVideoViewListener listener) {
        videoViewListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.jzvd.R.id.start && videoViewListener != null) {
            videoViewListener.onClickPlay();
        }
        super.onClick(v);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (videoViewListener != null) {
            videoViewListener.onView();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (newSeekBar != null) {
            newSeekBar.setProgress(progress);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoViewListener != null) {
            videoViewListener.replay();
        }
        startVideo();
    }
}
