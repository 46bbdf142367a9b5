/*
 * Exposes the half-screen activity layout's container frame and root relative layout as final
 * fields, filled once by a subclass constructor from views it has already located.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RnActivityHalfScreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFl;
    @NonNull
    public final RelativeLayout rootLayout;

    public RnActivityHalfScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerFl, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFl = containerFl;
        this.rootLayout = rootLayout;
    }

}
