/*
 * Supplies the concrete binding for a smaller suspend dialog whose layout maps only a root
 * ConstraintLayout and two TextViews, tv_desc and tv_confirm. The public constructor maps the
 * inflated tree into three slots and the private one casts them into the
 * DialogGameSuspendForeverBinding fields. No variables or observables are bound, so only a single
 * pending-rebind bit is tracked.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class DialogGameSuspendForeverBindingImpl extends DialogGameSuspendForeverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slot 0 holds the root, so the two ids take 1 and 2.
        viewsWithIds.put(R.id.tv_desc, 1);
        viewsWithIds.put(R.id.tv_confirm, 2);
    }

    public DialogGameSuspendForeverBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the root plus the two ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: with 0 local fields no observable is registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    private DialogGameSuspendForeverBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[2], the tv_confirm view, is passed before objArr[1], the tv_desc view, matching
        // the superclass parameter order.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.llContent.setTag(null);
        setRootTag(view);
        // Sets the pending bit and schedules the first rebind, which only clears the bit again.
        invalidateAll();
    }
}
