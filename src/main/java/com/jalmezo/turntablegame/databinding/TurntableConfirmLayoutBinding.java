/*
 * Declares the typed view fields and the bindable click-listener variable for
 * turntable_confirm_layout, and leaves the listener setter to a subclass. The constructor forwards
 * root and field count to ViewDataBinding, then stores each view in a final field.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableConfirmLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Subclasses must pass views in this parameter order. Three are stored under other names:
     * linearLayout becomes linearLayout2, text becomes textContent and view becomes contentView.
     */
    public TurntableConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewDivider
        , android.widget.TextView confirmButton
        , android.widget.TextView confirmDiamond
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout llSingle
        , android.widget.TextView text
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.confirmButton = confirmButton;
        this.confirmDiamond = confirmDiamond;
        this.rootLayout = rootLayout;
        this.linearLayout2 = linearLayout;
        this.llSingle = llSingle;
        this.textContent = text;
        this.contentView = view;
    }
    /**
     * TurntableConfirmLayoutBindingImpl implements this by storing the listener in mClickListener
     * and marking it dirty.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView confirmDiamond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout llSingle;
    @NonNull
    public final android.widget.TextView textContent;
    @NonNull
    public final android.view.View contentView;
}
