/*
 * Exposes typed references to the views of the video block layout: a RadiusCardView root holding a
 * frame, a TextureView and four LiveBtnGroup seats. It also provides static factories for the
 * binding. bind overloads wrap an already inflated view, while inflate overloads create the views
 * first. Each convenience overload supplies the default DataBindingComponent and delegates to a
 * deprecated overload. That overload calls the ViewDataBinding base with this layout's resource ID
 * and casts the result.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.LiveBtnGroup;
import com.jalmezo.commonmodule.widget.RadiusCardView;

public abstract class LayoutPreparePartyVideoBlockmeRoomBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutBlockVideo0;

    @NonNull
    public final TextureView liveItem0Texture;

    @NonNull
    public final LiveBtnGroup lvSeat0;

    @NonNull
    public final LiveBtnGroup lvSeat1;

    @NonNull
    public final LiveBtnGroup lvSeat2;

    @NonNull
    public final LiveBtnGroup lvSeat3;

    @NonNull
    public final RadiusCardView root;

    /**
     * Receives views the subclass has already resolved and cast. The argument order must match
     * that subclass's super call exactly: four parameters share the LiveBtnGroup type, so a swap
     * compiles and silently binds the wrong seat.
     */
    public LayoutPreparePartyVideoBlockmeRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout layoutBlockVideo0, TextureView liveItem0Texture,
            LiveBtnGroup lvSeat0, LiveBtnGroup lvSeat1, LiveBtnGroup lvSeat2,
            LiveBtnGroup lvSeat3, RadiusCardView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBlockVideo0 = layoutBlockVideo0;
        this.liveItem0Texture = liveItem0Texture;
        this.lvSeat0 = lvSeat0;
        this.lvSeat1 = lvSeat1;
        this.lvSeat2 = lvSeat2;
        this.lvSeat3 = lvSeat3;
        this.root = root;
    }

    public static LayoutPreparePartyVideoBlockmeRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyVideoBlockmeRoomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyVideoBlockmeRoomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent used to size the inflated layout; attachToRoot decides whether
        // the new views are also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreparePartyVideoBlockmeRoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from this layout; the same resource ID appears in both
        // inflateInternal overloads below and all three must stay in step.
        return (LayoutPreparePartyVideoBlockmeRoomBinding)bind(component, view, 2131559483);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyVideoBlockmeRoomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutPreparePartyVideoBlockmeRoomBinding)inflateInternal(inflater, 2131559483, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyVideoBlockmeRoomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the views detached and with no parent, so the caller must add the binding's root
        // to a container itself.
        return (LayoutPreparePartyVideoBlockmeRoomBinding)inflateInternal(inflater, 2131559483, null, false, component);
    }
}
