package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import n3.e_2;
import n3.h_2;
import n3.m_2;

/**
 * SVGA loading animation. Load errors are ignored, so the view stays visible without animating if
 * the file fails.
 */
public class VideoLoadingView extends SVGAImageView {
    public VideoLoadingView(Context context) {
        super(context);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initLoading(){
        // The view is made visible before the file loads, so it shows blank until onComplete sets
        // the drawable.
        setVisibility(View.VISIBLE);
        new h_2(getContext()).f("video_loading2.svga", new h_2.d_2() {
            @Override
            public void onComplete(m_2 videoItem) {
                e_2 drawable = new e_2(videoItem);
                setImageDrawable(drawable);
                startAnimation();
            }

            @Override
            public void onError() {

            }
        },null);
    }

    /**
     * This only stops the animation. Visibility is left unchanged, so the caller has to hide the
     * view.
     */
    public void stopLoading(){
        stopAnimation();
    }
}
