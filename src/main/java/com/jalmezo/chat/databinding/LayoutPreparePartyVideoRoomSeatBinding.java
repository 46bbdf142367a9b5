/*
 * Declares typed references to the video-room seat layout's eight views and the static factories
 * that create or attach its binding. bind wraps a view that has already been inflated, and inflate
 * builds the tree first. Both paths pass the same layout resource ID to the ViewDataBinding base
 * and use the default DataBindingComponent when none is given. The convenience overloads forward
 * to deprecated ones that accept the component as a plain Object, and the base result is cast to
 * this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.LiveBtnGroup;

public abstract class LayoutPreparePartyVideoRoomSeatBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout flLayout;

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

    /**
     * Despite its name, this is not the layout's outermost view: the concrete subclass fills it
     * from bindings[1], a child ConstraintLayout found by ID. The outermost view is cardView,
     * which is also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Views arrive already cast by the subclass. Order must match its super call, since four
     * LiveBtnGroup parameters could be swapped without a compile error.
     */
    public LayoutPreparePartyVideoRoomSeatBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, FrameLayout flLayout,
            TextureView liveItem0Texture, LiveBtnGroup lvSeat0, LiveBtnGroup lvSeat1,
            LiveBtnGroup lvSeat2, LiveBtnGroup lvSeat3, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flLayout = flLayout;
        this.liveItem0Texture = liveItem0Texture;
        this.lvSeat0 = lvSeat0;
        this.lvSeat1 = lvSeat1;
        this.lvSeat2 = lvSeat2;
        this.lvSeat3 = lvSeat3;
        this.root = root;
    }

    public static LayoutPreparePartyVideoRoomSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyVideoRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreparePartyVideoRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreparePartyVideoRoomSeatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only a view inflated from this layout works here; the same ID is used by both
        // inflateInternal calls below, and all three must agree.
        return (LayoutPreparePartyVideoRoomSeatBinding)bind(component, view, 2131559484);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyVideoRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The root argument is the prospective parent; attachToRoot controls whether the inflated
        // tree is actually added to it.
        return (LayoutPreparePartyVideoRoomSeatBinding)inflateInternal(inflater, 2131559484, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreparePartyVideoRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the XML layout params of the outer CardView are not
        // applied until the caller adds it somewhere.
        return (LayoutPreparePartyVideoRoomSeatBinding)inflateInternal(inflater, 2131559484, null, false, component);
    }
}
