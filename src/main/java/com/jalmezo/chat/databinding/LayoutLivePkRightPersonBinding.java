/*
 * Abstract base binding holding a circular head image and a name TextView as final public fields;
 * the constructor takes them in that order, head image first.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class LayoutLivePkRightPersonBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView nameText;

    public LayoutLivePkRightPersonBinding(Object obj, View view, int i10, CircleImageView circleImageView, TextView textView) {
        super(obj, view, i10);
        this.headImage = circleImageView;
        this.nameText = textView;
    }
}
