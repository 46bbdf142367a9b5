/*
 * Implements the include_share_group binding. The constructor runs one mapBindings pass into a
 * three-slot array, with the FrameLayout root at slot 0, the RecyclerView at 1 and the
 * LinearLayout at 2. It hands the two child views to the parent and keeps the root privately. The
 * layout has no variables or observables, so the dirty flag only tracks the single rebind
 * requested at construction, and executeBindings just clears it.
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


public class IncludeShareGroupBindingImpl extends IncludeShareGroupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Kept only so its tag can be cleared; callers cannot reach the root through a field.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Numbering starts at 1 because slot 0 is reserved for the root.
        sparseIntArray.put(R.id.rv_share_group, 1);
        sparseIntArray.put(R.id.ll_empty_view, 2);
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
        return true;
    }

    public IncludeShareGroupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 covers the root plus the two mapped ids; it must stay one above the highest slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private IncludeShareGroupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 goes first and slot 1 second, matching the parent's parameter order rather than
        // the table's order.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[2], (RecyclerView) objArr[1]);
        // All bits are set before invalidateAll narrows the flag to 1 and schedules the rebind.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the layout tag that mapBindings read, so that setRootTag can record this binding
        // on the root view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No views to update; clearing the flags ends the pending state reported by
            // hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
