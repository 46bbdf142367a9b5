/*
 * Holds the icon and count views of an opened gift item for its binding subclass, with no bindable
 * variables.
 */
package com.jalmezo.module_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 已开启礼物信息的数据绑定
 */
public abstract class ItemOpenedGiftInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView blindIconView;
    @NonNull
    public final TextView numView;

    /**
     * Arguments come icon first, then count, matching slots 1 and 2 in the subclass.
     */
    public ItemOpenedGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView blindIconView, TextView numView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blindIconView = blindIconView;
        this.numView = numView;
    }

}
