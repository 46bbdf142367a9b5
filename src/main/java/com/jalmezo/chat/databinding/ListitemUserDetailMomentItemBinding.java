/*
 * Declares the data-binding holder for a list item exposing a RoundedImageView, an ImageView, two
 * plain views and two RelativeLayouts, one of them the root. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated variants,
 * which call ViewDataBinding's inflateInternal or bind with the same layout. The returned object
 * is cast to this abstract type, so the cast relies on the data-binding runtime producing a
 * subclass of it for that layout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ListitemUserDetailMomentItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgMomentPic;

    @NonNull
    public final RelativeLayout imgMomentPic2;

    @NonNull
    public final ImageView imgMomentVideoSwitch;

    @NonNull
    public final View lineHorizontal;

    @NonNull
    public final View lineVertical;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * This constructor only stores the views the subclass resolved, so callers must pass them in
     * this parameter order, where lineHorizontal comes before lineVertical.
     */
    public ListitemUserDetailMomentItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView imgMomentPic, RelativeLayout imgMomentPic2,
            ImageView imgMomentVideoSwitch, View lineHorizontal, View lineVertical,
            RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMomentPic = imgMomentPic;
        this.imgMomentPic2 = imgMomentPic2;
        this.imgMomentVideoSwitch = imgMomentVideoSwitch;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical = lineVertical;
        this.rootView = rootView;
    }

    @NonNull
    public static ListitemUserDetailMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemUserDetailMomentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false creates the view without a parent, so no container layout
        // parameters are applied to its root.
        return ViewDataBinding.<ListitemUserDetailMomentItemBinding>inflateInternal(inflater, 2131559530, null, false, component);
    }

    @NonNull
    public static ListitemUserDetailMomentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemUserDetailMomentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemUserDetailMomentItemBinding>inflateInternal(inflater, 2131559530, root, attachToRoot, component);
    }

    public static ListitemUserDetailMomentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemUserDetailMomentItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Uses the inherited static bind with the same layout as the inflate methods, so an
        // existing view of that layout can be wrapped without inflating again.
        return (ListitemUserDetailMomentItemBinding)bind(component, view, 2131559530);
    }
}
