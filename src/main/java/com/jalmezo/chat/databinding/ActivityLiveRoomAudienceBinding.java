/*
 * Holds the six views of the live room audience layout as public final fields, with a
 * ClearScreenLayout as the root. Static factories either bind an existing view or inflate the
 * layout. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass the same integer layout reference to bind or
 * inflateInternal. All three copies of that literal must stay equal.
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
import com.jalmezo.commonmodule.widget.ClearScreenLayout;

public abstract class ActivityLiveRoomAudienceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout blockMeContent;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LiveRoomTouchLayout recycleRootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ClearScreenLayout rootView;
    @NonNull
    public final CMSpecialRoomDrawerLayoutView specialDrawerLayout;

    /**
     * Stores views resolved by the subclass in parameter order; blockMeContent and content are
     * both FrameLayouts, so swapping them at a call site would compile and still wire the wrong
     * view.
     */
    public ActivityLiveRoomAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout blockMeContent, FrameLayout content, LiveRoomTouchLayout recycleRootView, RecyclerView recyclerView, ClearScreenLayout rootView, CMSpecialRoomDrawerLayoutView specialDrawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockMeContent = blockMeContent;
        this.content = content;
        this.recycleRootView = recycleRootView;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.specialDrawerLayout = specialDrawerLayout;
    }

    public static ActivityLiveRoomAudienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRoomAudienceBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this type, so the integer must name the layout this binding was
        // built for.
        return (ActivityLiveRoomAudienceBinding) bind(obj, view, 2131558510);
    }

    @NonNull
    public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root) {
        // With root true the inflated layout is attached to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return inflate(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root, @Nullable Object obj) {
        return (ActivityLiveRoomAudienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, viewGroup, root, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passes a null parent and false, so the inflated root is returned unattached.
        return (ActivityLiveRoomAudienceBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, obj);
    }
}
