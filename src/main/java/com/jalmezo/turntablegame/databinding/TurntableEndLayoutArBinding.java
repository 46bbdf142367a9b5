/*
 * Holds five final view references for turntable_end_layout_ar and declares no bindable variables
 * or abstract setters, so a subclass only supplies the views. The constructor forwards root and
 * local field count to ViewDataBinding and stores each view in parameter order.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableEndLayoutArBinding extends ViewDataBinding {

    /**
     * A subclass must pass views in exactly this order: rootLayout, divider, shapeBackground,
     * titleText, contentLayout.
     */
    public TurntableEndLayoutArBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.view.View divider
        , com.jalmezo.commonmodule.widget.ShapeBgView shapeBackground
        , android.widget.TextView titleText
        , android.widget.FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.shapeBackground = shapeBackground;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.jalmezo.commonmodule.widget.ShapeBgView shapeBackground;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
}
