/*
 * Binds the live menu item row, which has no data variables. Its two children and its LinearLayout
 * root are collected by index from a three-slot array. Dirty-flag handling only covers the single
 * initial pass, which clears the flag and binds no values.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemLiveMenuItemBindingImpl extends ItemLiveMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the two named children, and slot 0 holds the root. This matches the
        // array size of 3 used by mapBindings.
        sViewsWithIds.put(R.id.iv_line, 1);
        sViewsWithIds.put(R.id.tv_report_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivLine and slot 2 to tvReportName, in the order the base constructor
        // declares them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been collected, before the root is linked to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind all scope variables
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the initial pass as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the result is true for every id and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

}
// flag mapping
//   flag 0 (0x1L): null
// end
