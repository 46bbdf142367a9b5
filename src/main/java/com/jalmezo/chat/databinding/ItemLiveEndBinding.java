/*
 * Gives typed access to the child views of one item layout, by inflating that layout or by
 * wrapping an already inflated view. It keeps six final view fields that the constructor fills
 * from arguments, and static inflate and bind factories. Each factory that takes no component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated counterpart.
 * Only those counterparts call ViewDataBinding with the fixed layout integer and cast the result
 * to this type.
 */
package com.jalmezo.chat.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagImageView;

/**
 * Abstract, so instances come only from a subclass; the view fields are final and set once, so a
 * binding keeps the same views for its whole life.
 */
public abstract class ItemLiveEndBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivBigHead;
    @NonNull
    public final ImageView ivPartyStatus;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final RawPagImageView svgaCountDown;
    @NonNull
    public final RawPagImageView svgaStatus;
    @NonNull
    public final TextView tvStatus;

    /**
     * Stores the views the subclass has already looked up, without checking them; localFieldCount
     * is handed to ViewDataBinding as the number of observable local fields to track.
     */
    public ItemLiveEndBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            ImageView ivBigHead, ImageView ivPartyStatus, LinearLayout llStatus, RawPagImageView svgaCountDown,
            RawPagImageView svgaStatus, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivBigHead = ivBigHead;
        this.ivPartyStatus = ivPartyStatus;
        this.llStatus = llStatus;
        this.svgaCountDown = svgaCountDown;
        this.svgaStatus = svgaStatus;
        this.tvStatus = tvStatus;
    }

    // methods for inflating for each individual layout
    @NonNull
    public static ItemLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Saves callers from the deprecated signature by supplying the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The same layout integer appears in the four-argument inflate and in bind and must stay
        // identical in all three, or the paths would build bindings for different layouts; null
        // parent with false leaves the new view unattached.
        return (ItemLiveEndBinding) ViewDataBinding.inflateInternal(inflater, 2131559209, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.inflate.
        return (ItemLiveEndBinding) ViewDataBinding.inflateInternal(inflater, 2131559209, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveEndBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveEndBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that is already inflated instead of creating a new one, using the same
        // layout integer to pick the binding.
        return (ItemLiveEndBinding) ViewDataBinding.bind(bindingComponent, view, 2131559209);
    }
}
