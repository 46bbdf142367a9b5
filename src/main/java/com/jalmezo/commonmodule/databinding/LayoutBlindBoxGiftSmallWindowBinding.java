/*
 * Holds the tag image, progress text, fusion tip and close button of a blind-box small window;
 * there are no binding variables, so callers fill the views directly.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlindBoxGiftSmallWindowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView boxTag;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView fusionTip;

    @NonNull
    public final ImageView vcClose;

    /**
     * Views are passed by position and must keep the order the subclass uses.
     */
    public LayoutBlindBoxGiftSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView boxTag, TextView progress, TextView fusionTip, ImageView vcClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxTag = boxTag;
        this.progress = progress;
        this.fusionTip = fusionTip;
        this.vcClose = vcClose;
    }
}
