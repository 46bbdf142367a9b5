/*
 * Abstract base binding for a popup layout that keeps four views as final public fields: an arrow
 * image, a divider view and two TextViews.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView changeLanguageText;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final View lineView;

    public PopupwindowChatBinding(Object obj, View view, int i10, ImageView imageView, View view2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i10);
        // The first TextView parameter becomes changeLanguageText and the second becomes copyText.
        this.arrowIcon = imageView;
        this.lineView = view2;
        this.changeLanguageText = textView;
        this.copyText = textView2;
    }
}
