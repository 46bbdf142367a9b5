/*
 * Gives typed access to the three views of the include_share_friends layout: a SmartRefreshLayout,
 * a RecyclerView and a LinearLayout. Static factories either inflate that layout or bind to a view
 * already inflated from it. Each factory routes through ViewDataBinding.bind or inflateInternal
 * keyed on R.layout.include_share_friends, and IncludeShareFriendsBindingImpl locates the views
 * and passes them in.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IncludeShareFriendsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFriendEmptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvShareFriend;

    /**
     * Parameter order differs from slot order: the Impl passes slot 3, then slot 1, then slot 2.
     * When views change, this list and the Impl's casts must be updated together.
     */
    public IncludeShareFriendsBinding(Object obj, View view, int i, LinearLayout llFriendEmptyView, SmartRefreshLayout refreshLayout, RecyclerView rvShareFriend) {
        super(obj, view, i);
        this.llFriendEmptyView = llFriendEmptyView;
        this.refreshLayout = refreshLayout;
        this.rvShareFriend = rvShareFriend;
    }

    public static IncludeShareFriendsBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeShareFriendsBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from include_share_friends, because the library
        // resolves the binding by that layout id.
        return (IncludeShareFriendsBinding) ViewDataBinding.bind(obj, view, R.layout.include_share_friends);
    }

    @NonNull
    public static IncludeShareFriendsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates parentless and unattached, so the root's layout params are not resolved against
        // any container yet.
        return (IncludeShareFriendsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_friends, null, false, obj);
    }

    @NonNull
    public static IncludeShareFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeShareFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // If z is true the root is already added to viewGroup on return, and the caller must not
        // add it a second time.
        return (IncludeShareFriendsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_share_friends, viewGroup, z, obj);
    }
}
