/*
 * Abstract binding for a free-call dialog layout, holding its image view, its text view and a
 * bindable click listener. ActivityDialogFreeCallBindingImpl wires the image view's clicks to that
 * listener and implements setClickListener.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogFreeCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final TextView textView;

    public ActivityDialogFreeCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * In ActivityDialogFreeCallBindingImpl a null listener is accepted and makes image clicks do
     * nothing.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
