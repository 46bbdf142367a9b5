/*
 * Fills the abstract harass config binding from an inflated view tree, with nothing to bind.
 * ViewDataBinding.mapBindings places each listed id into a 5-entry array, slot 0 being the root.
 * The constructor casts the slots, keeps the root privately and marks the binding dirty;
 * executeBindings only clears that flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.luckynumber.wheel.WheelPicker;
import com.jalmezo.nim.R;

public class DialogHarassConfigBindingImpl extends DialogHarassConfigBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers differ from the superclass's parameter order: picker takes slot 4 but is
        // the third view argument.
        sparseIntArray.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivSure, 2);
        sViewsWithIds.put(R.id.tvTipStr, 3);
        sViewsWithIds.put(R.id.picker, 4);
    }

    public DialogHarassConfigBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is one more than the highest slot, 4; an id missing from the layout leaves its slot
        // null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DialogHarassConfigBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[4] becomes picker and bindings[3] becomes tvTipStr; a view whose real type
        // differs from its cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (WheelPicker) bindings[4], (TextView) bindings[3]);
        // Any nonzero value means pending work; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Runs after every field is assigned, so a requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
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
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
