/*
 * Gives typed access to the twelve views of the include_share_with layout: four LinearLayouts,
 * three ImageViews, one RoundedImageView and four TextViews. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding.bind
 * or inflateInternal keyed on R.layout.include_share_with, and the library chooses the concrete
 * binding class from that id.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class IncludeShareWithBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clShareContent;
    @NonNull
    public final ImageView ivLink;
    @NonNull
    public final ImageView ivMessenger;
    /**
     * The only field typed as a project widget, RoundedImageView, rather than a platform view
     * class.
     */
    @NonNull
    public final RoundedImageView ivShare;
    @NonNull
    public final ImageView ivWhatsapp;
    @NonNull
    public final LinearLayout llLink;
    @NonNull
    public final LinearLayout llMessenger;
    @NonNull
    public final LinearLayout llWhatsapp;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvMessenger;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvWhatsapp;

    /**
     * Stores each view as passed, with no null check. Callers must keep this parameter order: four
     * LinearLayouts, three ImageViews and four TextViews share types, so a swap would compile but
     * point a field at the wrong view.
     */
    public IncludeShareWithBinding(Object obj, View view, int i, LinearLayout clShareContent, ImageView ivLink, ImageView ivMessenger, RoundedImageView ivShare, ImageView ivWhatsapp, LinearLayout llLink, LinearLayout llMessenger, LinearLayout llWhatsapp, TextView tvLink, TextView tvMessenger, TextView tvShare, TextView tvWhatsapp) {
        super(obj, view, i);
        this.clShareContent = clShareContent;
        this.ivLink = ivLink;
        this.ivMessenger = ivMessenger;
        this.ivShare = ivShare;
        this.ivWhatsapp = ivWhatsapp;
        this.llLink = llLink;
        this.llMessenger = llMessenger;
        this.llWhatsapp = llWhatsapp;
        this.tvLink = tvLink;
        this.tvMessenger = tvMessenger;
        this.tvShare = tvShare;
        this.tvWhatsapp = tvWhatsapp;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null when none has been installed.
     */
    public static IncludeShareWithBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShareWithBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from include_share_with, because the library resolves the binding
        // class by that layout id.
        return (IncludeShareWithBinding) ViewDataBinding.bind(obj, view, R.layout.include_share_with);
    }

    @NonNull
    public static IncludeShareWithBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same default component, then the parentless overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareWithBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root's layout params are not matched to
        // any container until the caller adds it.
        return (IncludeShareWithBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_with, null, false, obj);
    }

    @NonNull
    public static IncludeShareWithBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Giving the real parent lets the root's layout params resolve against it; z chooses
        // whether the inflater also attaches the root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareWithBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the root is already a child of viewGroup on return, and adding it again
        // would fail because it already has a parent.
        return (IncludeShareWithBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_with, viewGroup, z, obj);
    }
}
