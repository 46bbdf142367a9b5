/*
 * Implements include_share_friends binding. One mapBindings pass fills a four-slot array, with the
 * FrameLayout root at slot 0 and the three views that have ids at slots 1 to 3. The constructor
 * passes those views to the parent and keeps the root privately. Since there are no variables or
 * observable fields, executeBindings touches no views, and the dirty flag only shows whether the
 * rebind scheduled at construction is still pending.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncludeShareFriendsBindingImpl extends IncludeShareFriendsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Held so its tag can be cleared. Unlike the red packet binding, this root is not exposed as a
     * public field.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Slot 0 belongs to the root, so the id-bearing views are numbered from 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refreshLayout, 1);
        sparseIntArray.put(R.id.rv_share_friend, 2);
        sparseIntArray.put(R.id.ll_friend_empty_view, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id as set, although the layout declares none.
        return true;
    }

    public IncludeShareFriendsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the root plus the three ids mapped above; it must grow whenever an id is added to
        // the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IncludeShareFriendsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (SmartRefreshLayout) objArr[1], (RecyclerView) objArr[2]);
        // Every bit is set first; invalidateAll narrows the value to 1 and requests the initial
        // rebind.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the tag mapBindings used to recognise the root, before setRootTag attaches this
        // binding to the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, so hasPendingBindings turns false after the first
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
