/*
 * Abstract base binding that keeps two views, a circular head image and a name TextView, as final
 * public fields set once by the constructor, which takes the head image first and the name text
 * second.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class LayoutLivePkLeftPersonBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView nameText;

    public LayoutLivePkLeftPersonBinding(Object obj, View view, int i10, CircleImageView circleImageView, TextView textView) {
        super(obj, view, i10);
        this.headImage = circleImageView;
        this.nameText = textView;
    }
}
