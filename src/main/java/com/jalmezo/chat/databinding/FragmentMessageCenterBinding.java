/*
 * Gives typed access to the views of a message center layout: a title view, two icon images, a
 * notification permission row with its icon and close area, and a swipe-enabled recycler list.
 * Unlike the live screens, it declares no click listener or other variable, so a binding only
 * exposes views. Instances come from inflate, which builds the layout, or from bind, which wraps
 * views already inflated. The constructor sets every final field once.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
    /**
     * Final view references set once by the constructor; the layout root itself is not among them.
     */
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final AppCompatImageView ivCustom;
    @NonNull
    public final AppCompatImageView ivMyGroup;
    @NonNull
    public final RelativeLayout messageNotificationPermissionRl;
    @NonNull
    public final RelativeLayout notificationClose;
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;
    @NonNull
    public final CommonTitleView titleview;



    /**
     * Parameter order must match the order in which the subclass passes its mapped slots; ivCustom
     * and ivMyGroup share a type, so swapping them would compile but mix them up.
     */
    public FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imgIcon, AppCompatImageView ivCustom, AppCompatImageView ivMyGroup,
                                        RelativeLayout messageNotificationPermissionRl, RelativeLayout notificationClose,
                                        SwipeRecyclerView swipeRecyclerView, CommonTitleView titleview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.ivCustom = ivCustom;
        this.ivMyGroup = ivMyGroup;
        this.messageNotificationPermissionRl = messageNotificationPermissionRl;
        this.notificationClose = notificationClose;
        this.swipeRecyclerView = swipeRecyclerView;
        this.titleview = titleview;
    }



    /**
     * Fills in the default component from DataBindingUtil; a non-null root with attachToRoot true
     * becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, so the caller has to add the root to a view tree.
     */
    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout constant here must equal the one used by the other inflate overload and by
        // bind.
        return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(
                inflater, 2131559050, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(
                inflater, 2131559050, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the lookup yields a binding of another type.
        return (FragmentMessageCenterBinding)bind(component, view, 2131559050);
    }
}
