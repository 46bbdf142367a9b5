/*
 * Gives typed access to the icon and the two line views of a party game type list item. bind wraps
 * a view that is already inflated, and the inflate overloads create a new one. All of them go
 * through ViewDataBinding with the same integer layout literal, using the default component unless
 * a caller passes one.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes three views, while the subclass keeps the item's root LinearLayout.
 */
public abstract class ItemPartyGameTypeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final View vLineLeft;
    @NonNull
    public final View vLineRight;

    /**
     * Stores the views. The subclass passes slot 2 as ivGameIcon and slots 1 and 3 as the left and
     * right lines.
     */
    public ItemPartyGameTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivGameIcon, View vLineLeft, View vLineRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.vLineLeft = vLineLeft;
        this.vLineRight = vLineRight;
    }

    public static ItemPartyGameTypeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyGameTypeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper yields this type for this literal.
        return (ItemPartyGameTypeListBinding)ViewDataBinding.bind(component, view, 2131559269);
    }

    @NonNull
    public static ItemPartyGameTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the item is added to root. Otherwise root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyGameTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (ItemPartyGameTypeListBinding)ViewDataBinding.inflateInternal(inflater, 2131559269, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartyGameTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyGameTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view comes back unattached.
        return (ItemPartyGameTypeListBinding)ViewDataBinding.inflateInternal(inflater, 2131559269, (ViewGroup)null, false, component);
    }
}
