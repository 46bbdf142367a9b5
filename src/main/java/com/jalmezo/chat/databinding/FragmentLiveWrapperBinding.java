/*
 * Gives typed access to the views of a live-room wrapper layout: a clearable root container,
 * bottom and content frames, an info panel, a leave notice view, and a group of views for a
 * no-face state, together with a click listener variable. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * Either way, the concrete subclass passes the views it found into the constructor, which sets
 * each final field once. Callers then read the fields and supply a listener through setClick.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.live.widget.LiveAnchorLeaveView;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class FragmentLiveWrapperBinding extends ViewDataBinding {
    /**
     * Views are final and fixed at construction; rootView is the root of the layout, and the
     * others are its descendants.
     */
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageNoFace;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final LiveAnchorLeaveView liveLeave;
    @NonNull
    public final RadiusCardView llNoFaceContent;
    @NonNull
    public final ConstraintLayout noFace;
    @NonNull
    public final RawPagSmallImageView noFacePag;
    @NonNull
    public final TextView noFaceText;
    @NonNull
    public final ClearScreenLayout rootView;

    /**
     * Holds the listener given to setClick; getClick returns it, and it stays null until one is
     * set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order has to match the order in which the subclass passes its mapped slots; the
     * two FrameLayout and the two ConstraintLayout parameters share a type, so a swap would
     * compile but mix up the views.
     */
    public FragmentLiveWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout bottomLayout, FrameLayout container, ImageView imageNoFace, ConstraintLayout infoLayout,
                                      LiveAnchorLeaveView liveLeave, RadiusCardView llNoFaceContent, ConstraintLayout noFace,
                                      RawPagSmallImageView noFacePag, TextView noFaceText, ClearScreenLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.imageNoFace = imageNoFace;
        this.infoLayout = infoLayout;
        this.liveLeave = liveLeave;
        this.llNoFaceContent = llNoFaceContent;
        this.noFace = noFace;
        this.noFacePag = noFacePag;
        this.noFaceText = noFaceText;
        this.rootView = rootView;
    }

    /**
     * Left abstract so the concrete class controls how the listener is stored.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default component from DataBindingUtil; root supplies the layout parameters and,
     * when attachToRoot is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentLiveWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached and the caller must add it to a view
     * tree.
     */
    @NonNull
    public static FragmentLiveWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout constant appears in every inflate and bind path and has to stay
        // identical in each.
        return ViewDataBinding.<FragmentLiveWrapperBinding>inflateInternal(
                inflater, 2131559048, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLiveWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveWrapperBinding>inflateInternal(
                inflater, 2131559048, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the overload below casts the result, which
     * throws ClassCastException if a binding of another type is returned.
     */
    public static FragmentLiveWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveWrapperBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveWrapperBinding)bind(component, view, 2131559048);
    }
}
