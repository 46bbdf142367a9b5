/*
 * Declares the views of a lucky-number small window: a container, two rows, three FontIconViews, a
 * title, a frame and a close button. It has no binding variables, and its constructor just stores
 * the views handed in by a subclass.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class LayoutLuckyNumberSmallWindowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontIconView iconFirst;

    @NonNull
    public final FontIconView iconSecond;

    @NonNull
    public final FontIconView iconThird;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView closeButton;

    /**
     * Parameters are positional and must match the caller's order; the last one is named icon but
     * is stored as closeButton.
     */
    public LayoutLuckyNumberSmallWindowBinding(Object _bindingComponent, View _root
        , int _localFieldCount, LinearLayout container, FontIconView iconFirst
        , FontIconView iconSecond, FontIconView iconThird, LinearLayout rowFirst
        , LinearLayout rowSecond, TextView titleText, FrameLayout frame, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.titleText = titleText;
        this.frame = frame;
        // closeButton comes from the last parameter, so a caller must pass the close button view
        // in that position.
        this.closeButton = icon;
    }
}
