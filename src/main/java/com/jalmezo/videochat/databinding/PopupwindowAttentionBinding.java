/*
 * Typed handle to a popup layout exposing one TextView, tvPopup, which it keeps in a final field
 * after the base ViewDataBinding setup.
 */
package com.jalmezo.videochat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowAttentionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPopup;

    public PopupwindowAttentionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPopup = tvPopup;
    }

}
