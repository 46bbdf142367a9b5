/*
 * Holds five final view references that a subclass fills once through the constructor, and
 * forwards the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class TurntableEndLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View loseLayout;

    @NonNull
    public final ShapeBgView multiple;

    @NonNull
    public final TextView winDiamond;

    @NonNull
    public final FrameLayout winLayout;

    /**
     * Subclasses must pass the views in this order; rootLayout and winLayout are both FrameLayout,
     * so swapping them would still compile.
     */
    public TurntableEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, View loseLayout, ShapeBgView multiple, TextView winDiamond, FrameLayout winLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loseLayout = loseLayout;
        this.multiple = multiple;
        this.winDiamond = winDiamond;
        this.winLayout = winLayout;
    }
}
