/*
 * Holds the five views of the live audience layout as public final fields, plus static factories
 * that either bind an existing view or inflate the layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass one
 * integer layout reference to bind or inflateInternal, and the three copies of that literal must
 * stay equal.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.live.widget.drawer.CMSpecialRoomDrawerLayoutView;
import com.jalmezo.chat.party.view.LiveRoomTouchLayout;

public abstract class ActivityLiveAudienceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LiveRoomTouchLayout recycleRootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CMSpecialRoomDrawerLayoutView specialDrawerLayout;

    /**
     * Stores the views resolved by the subclass; _localFieldCount tells the superclass how many
     * observable fields to track.
     */
    public ActivityLiveAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, LiveRoomTouchLayout recycleRootView, RecyclerView recyclerView, FrameLayout rootView, CMSpecialRoomDrawerLayoutView specialDrawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.recycleRootView = recycleRootView;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.specialDrawerLayout = specialDrawerLayout;
    }

    public static ActivityLiveAudienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveAudienceBinding bind(@NonNull View view, @Nullable Object obj) {
        // The returned ViewDataBinding is cast to this type, so the integer must name the same
        // layout the subclass was built for.
        return (ActivityLiveAudienceBinding) bind(obj, view, 2131558509);
    }

    @NonNull
    public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root) {
        // With root true the inflated layout is attached to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return inflate(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root, @Nullable Object obj) {
        return (ActivityLiveAudienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558509, viewGroup, root, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passes a null parent and false, so the inflated root is returned unattached and without
        // parent-derived layout parameters.
        return (ActivityLiveAudienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558509, null, false, obj);
    }
}
