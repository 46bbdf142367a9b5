/*
 * Holds the six views of a party game type item, two of them RawPagSmallImageView fields, and
 * offers bind and inflate factories. Every factory resolves through ViewDataBinding with one
 * integer layout literal. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let a caller supply their own
 * component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class ItemPartyGameTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final RawPagSmallImageView pagGameGuide;
    @NonNull
    public final RawPagSmallImageView pagGameGuideSecond;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final View viewBg;

    /**
     * Only stores the views. ItemPartyGameTypeBindingImpl supplies them, with llContent taken from
     * the root slot.
     */
    public ItemPartyGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivGameIcon, ConstraintLayout llContent,
                                        RawPagSmallImageView pagGameGuide, RawPagSmallImageView pagGameGuideSecond,
                                        TextView tvGameName, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.llContent = llContent;
        this.pagGameGuide = pagGameGuide;
        this.pagGameGuideSecond = pagGameGuideSecond;
        this.tvGameName = tvGameName;
        this.viewBg = viewBg;
    }

    public static ItemPartyGameTypeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartyGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper returns this type for this literal.
        return (ItemPartyGameTypeBinding)ViewDataBinding.bind(component, view, 2131559268);
    }

    @NonNull
    public static ItemPartyGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the item is added to root. Otherwise a
        // given root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Uses the same literal as bind, so both paths refer to one layout.
        return (ItemPartyGameTypeBinding)ViewDataBinding.inflateInternal(inflater, 2131559268, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPartyGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartyGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back unattached.
        return (ItemPartyGameTypeBinding)ViewDataBinding.inflateInternal(inflater, 2131559268, (ViewGroup)null, false, component);
    }
}
