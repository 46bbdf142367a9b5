/*
 * Abstract binding for the fast-match waiting screen. It exposes the root constraint layout and
 * the frame that hosts a fragment, plus a bindable click listener field.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastmatchWaitBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentLayout;
    /**
     * ActivityFastmatchWaitBindingImpl writes this field from setVariable with id 6, and no
     * binding pass reads it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityFastmatchWaitBinding(Object obj, View view, int localFieldCount, FrameLayout fragmentLayout, ConstraintLayout rootLayout) {
        super(obj, view, localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.rootLayout = rootLayout;
    }
}
