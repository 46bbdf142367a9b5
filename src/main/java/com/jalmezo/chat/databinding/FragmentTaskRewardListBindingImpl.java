/*
 * Concrete binding for the task reward list layout. The public constructor maps the view tree into
 * twelve slots: slot 0 is the root LinearLayout, and slots 1 to 11 are views found through the id
 * table. Nothing is observed and no variables exist, so the dirty flag acts as a single bit.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public class FragmentTaskRewardListBindingImpl extends FragmentTaskRewardListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each view id is paired with the slot, 1 through 11, that the private constructor later
        // casts. Slot 0 is reserved for the root.
        sparseIntArray.put(2131363155, 1);
        sViewsWithIds.put(2131364273, 2);
        sViewsWithIds.put(2131366079, 3);
        sViewsWithIds.put(2131363140, 4);
        sViewsWithIds.put(2131367314, 5);
        sViewsWithIds.put(2131367316, 6);
        sViewsWithIds.put(2131367315, 7);
        sViewsWithIds.put(2131364801, 8);
        sViewsWithIds.put(2131363150, 9);
        sViewsWithIds.put(2131364841, 10);
        sViewsWithIds.put(2131365853, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    public FragmentTaskRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to evaluate, so executing just marks the binding clean.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, which matches the 0 local fields passed to the base
        // constructor.
        return false;
    }

    private FragmentTaskRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, slot 4 is flPointProgress, 9 is
        // flTasksRewardTop and 1 is flTopUpMonthCard, and the last two View arguments come from
        // slot 7 and then slot 6.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[9], (FrameLayout) bindings[1], (RoundedImageView) bindings[2], (LinearLayout) bindings[8], (FrameLayout) bindings[10], (RecyclerView) bindings[11], (RawSvgaImageView) bindings[3], (View) bindings[5], (View) bindings[7], (View) bindings[6]);
        // The value stays -1 only until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
