/*
 * Declares the divider and count views of a gift-group count row and its GiftGroupCount variable;
 * the subclass implements the setter that stores the value and schedules a rebind.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.GiftGroupCount;

public abstract class ItemBlindBoxGiftGroupCountBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setGiftGroupCount, null until one is set; getGiftGroupCount
     * returns it unchanged.
     */
    @Bindable
    public GiftGroupCount mGiftGroupCount;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView countText;

    public ItemBlindBoxGiftGroupCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.countText = countText;
    }

    public abstract void setGiftGroupCount(@Nullable GiftGroupCount giftGroupCount);

    @Nullable
    public GiftGroupCount getGiftGroupCount() {
        return mGiftGroupCount;
    }
}
