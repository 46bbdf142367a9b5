/*
 * Declares the binding holder for a mass-message row: a CircleImageView, two ImageViews and a
 * TextView, with no bindable variable. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and bind wraps an existing view, all with the same layout id.
 * The forms without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the four final fields from its mapped views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemMassMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civMassMessageImage;
    @NonNull
    public final ImageView ivAlbumTag;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final TextView tvMassMessage;

    /**
     * Receives the views in the order the subclass takes them from its bindings array. The two
     * ImageView arguments share a type, so swapping them would compile but wire the wrong views.
     */
    public ItemMassMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView civMassMessageImage, ImageView ivAlbumTag, ImageView ivPlayVideo, TextView tvMassMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civMassMessageImage = civMassMessageImage;
        this.ivAlbumTag = ivAlbumTag;
        this.ivPlayVideo = ivPlayVideo;
        this.tvMassMessage = tvMassMessage;
    }

    @NonNull
    public static ItemMassMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMassMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This layout id is shared by every inflate and bind overload here and must be changed in
        // all of them at once.
        return ViewDataBinding.<ItemMassMessageLayoutBinding>inflateInternal(inflater, 2131559243, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMassMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMassMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMassMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<ItemMassMessageLayoutBinding>inflateInternal(inflater, 2131559243, null, false,
                component);
    }

    @Deprecated
    public static ItemMassMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ItemMassMessageLayoutBinding)bind(component, view, 2131559243);
    }
}
