/*
 * Holds the name, icon and count views of a blind-box gift info item; it declares no binding
 * variables, so callers set these views directly.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBlindBoxGiftInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView giftName;

    @NonNull
    public final ImageView blindIcon;

    @NonNull
    public final TextView num;

    /**
     * Views arrive by position, so their order must match the subclass's casts.
     */
    public ItemBlindBoxGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView giftName, ImageView blindIcon, TextView num) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftName = giftName;
        this.blindIcon = blindIcon;
        this.num = num;
    }
}
