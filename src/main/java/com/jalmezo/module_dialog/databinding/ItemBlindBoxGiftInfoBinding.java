/*
 * Holds the icon and count views of a blind box gift item for its binding subclass, and declares
 * no variables.
 */
package com.jalmezo.module_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 盲盒礼物的数据绑定
 */
public abstract class ItemBlindBoxGiftInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView numView;
    @NonNull
    public final ImageView blindIconView;

    /**
     * Arguments come icon first, then count, matching slots 1 and 2 in the subclass.
     */
    public ItemBlindBoxGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView blindIconView, TextView numView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blindIconView = blindIconView;
        this.numView = numView;
    }

}
