/*
 * Declares typed view fields for a video item layout and static factories that build the binding
 * through the data binding framework. inflate and bind pass the layout resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The framework picks the concrete
 * subclass for that layout, whose constructor fills these fields from the mapped views. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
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

import com.jalmezo.chat.party.view.LiveRoomVideoLayout1;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;

public abstract class ItemLiveLineVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgRank;
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final ConstraintLayout clRank;
    @NonNull
    public final TextView imgRank;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final CMActivityLabelLayout labelActivityRank;
    @NonNull
    public final LiveRoomVideoLayout1 lrvLineCurrentHost;
    /**
     * A public field that holds the layout's ConstraintLayout root, which subclasses fill from
     * slot 0. It is separate from the root that the framework's getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvGoldBeans;
    @NonNull
    public final TextView tvUserName;

    /**
     * obj is the binding component and i is the local field count for ViewDataBinding. The views
     * are stored positionally, so a subclass passing them out of order would put the wrong views
     * in these fields.
     */
    public ItemLiveLineVideoLayoutBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView2, ImageView imageView3, CMActivityLabelLayout cMActivityLabelLayout, LiveRoomVideoLayout1 liveRoomVideoLayout1, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.bgRank = imageView;
        this.clName = constraintLayout;
        this.clRank = constraintLayout2;
        this.imgRank = textView;
        this.ivCountry = imageView2;
        this.ivMute = imageView3;
        this.labelActivityRank = cMActivityLabelLayout;
        this.lrvLineCurrentHost = liveRoomVideoLayout1;
        this.rootView = constraintLayout3;
        this.tvGoldBeans = textView2;
        this.tvUserName = textView3;
    }

    @Deprecated
    @NonNull
    public static ItemLiveLineVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemLiveLineVideoLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559219, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemLiveLineVideoLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemLiveLineVideoLayoutBinding) ViewDataBinding.bind(obj, view, 2131559219);
    }

    @NonNull
    public static ItemLiveLineVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveLineVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemLiveLineVideoLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559219, null, false, obj);
    }

    @NonNull
    public static ItemLiveLineVideoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view using the default component.
     */
    public static ItemLiveLineVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
