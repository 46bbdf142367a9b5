/*
 * Exposes the lucky-win message layout's text view to callers; the content LinearLayout is passed
 * to the constructor but not kept.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatMessageLuckyWinBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public VideochatMessageLuckyWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
