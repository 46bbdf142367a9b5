package com.jalmezo.videochat;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;

/**
 * SVGA player view that carries its own playing flag and an SVGAParser built from the view's
 * context.
 */
public class EnterTheArenaApecialEffectsView extends SVGAImageView {

    /**
     * Volatile so that a write on one thread is seen by reads on another without locking.
     */
    public volatile boolean playing;
    public SVGAParser effectsHelper = new SVGAParser(getContext());

    public EnterTheArenaApecialEffectsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
