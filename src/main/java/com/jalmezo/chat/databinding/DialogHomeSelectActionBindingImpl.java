/*
 * Fills the abstract home select action binding from an inflated view tree, with nothing to bind.
 * ViewDataBinding.mapBindings puts four listed ids in slots 1 to 4 and the root in slot 0. The
 * constructor passes all five to the superclass and marks the binding dirty; executeBindings only
 * clears that flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class DialogHomeSelectActionBindingImpl extends DialogHomeSelectActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, touched only under this instance's lock; there is no private root field
     * because the superclass keeps the root as rootView.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 follow the superclass's parameter order, so bindings[1] through bindings[4]
        // pass straight through.
        sparseIntArray.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_fast_match, 2);
        sViewsWithIds.put(R.id.ll_live, 3);
        sViewsWithIds.put(R.id.ll_party, 4);
    }

    public DialogHomeSelectActionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is one more than the highest slot; an id not found leaves its slot null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DialogHomeSelectActionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is passed last as rootView, so the root is exposed through the public field.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Reads the root back through the field the superclass set, which is why this comes after
        // super.
        this.rootView.setTag(null);
        setRootTag(view);
        // Runs last so that every field is set before the rebind request.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Made outside the lock; the library runs executeBindings later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }
}
