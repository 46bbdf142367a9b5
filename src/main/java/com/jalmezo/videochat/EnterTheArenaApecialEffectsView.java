package com.jalmezo.videochat;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import effects.AutoSizeHelper;

/**
 * SVGA player view that carries its own playing flag and an AutoSizeHelper built from the view's
 * context.
 */
public class EnterTheArenaApecialEffectsView extends SVGAImageView {

    /**
     * Volatile so that a write on one thread is seen by reads on another without locking.
     */
    public volatile boolean playing;
    public AutoSizeHelper effectsHelper = new AutoSizeHelper(getContext());

    public EnterTheArenaApecialEffectsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
