/*
 * SVGAImageView subclass whose constructors all chain to the three-argument one, which calls the
 * superclass constructor and then creates an SVGAParser from the view's context, storing it in
 * parser.
 */
package com.jalmezo.videochat;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

public class SpecialGiftView extends SVGAImageView {
    public SVGAParser parser;

    public SpecialGiftView(Context context) {
        this(context, null);
    }

    public final void initParser() {
        parser = new SVGAParser(getContext());
    }

    public SpecialGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialGiftView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParser();
    }
}
