/*
 * Holds the content text and root constraint layout of a live-room entry message row, exposing
 * contentTv as contentText.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveMsgEnterBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The text view comes first, then the root, matching the subclass's slots 1 and 0.
     */
    public ItemLiveMsgEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentTv;
        this.rootLayout = rootLayout;
    }
}
