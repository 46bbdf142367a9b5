/*
 * SVGA view that shows an asset-based loading animation on demand. initLoading makes the view
 * visible and decodes the asset asynchronously, setting the drawable and starting playback only
 * after decoding succeeds. stopLoading stops playback but leaves visibility unchanged.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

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
        setVisibility(View.VISIBLE);
        // Each call parses the asset again; on a decode error the view stays visible with no new
        // drawable.
        new SVGAParser(getContext()).decodeFromAssets("video_loading2.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                setImageDrawable(drawable);
                startAnimation();
            }

            @Override
            public void onError() {

            }
        },null);
    }

    public void stopLoading(){
        stopAnimation();
    }
}
