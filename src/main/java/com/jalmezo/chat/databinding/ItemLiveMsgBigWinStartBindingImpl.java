/*
 * Binds the big-win start message row, which has no data variables. The root ConstraintLayout sits
 * in slot 0 and becomes the public root field, and contentTv is looked up by id into slot 1. Dirty
 * flags only track the single initial pass, which binds nothing and just clears them.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemLiveMsgBigWinStartBindingImpl extends ItemLiveMsgBigWinStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contentTv needs an id entry. The root is always slot 0 of the two-slot array.
        sViewsWithIds.put(R.id.contentTv, 1);
    }

    public ItemLiveMsgBigWinStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgBigWinStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds contentTv and slot 0 feeds the root field, in the order the base
        // constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the ConstraintLayout field from slot 0. The unqualified root passed to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // rebind all scope variables
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, used to mark the first pass as pending.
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
        // There are no variables to accept. The result is true for every id, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }

}
// flag mapping
//   flag 0 (0x1L): null
// end
