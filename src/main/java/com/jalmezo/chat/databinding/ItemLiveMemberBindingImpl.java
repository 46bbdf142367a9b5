/*
 * Binds the live-member row, which has no data variables. The constructor collects the root and
 * four child views by index and passes the children to the base class. The dirty flags only track
 * whether the single first binding pass is still pending, and executeBindings does nothing beyond
 * clearing them.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemLiveMemberBindingImpl extends ItemLiveMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indexes 1 to 4 here must be in range for the 5-slot array passed to mapBindings.
        // Slot 0 holds the root.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.sVipLevel, 2);
        sViewsWithIds.put(R.id.memberSoundTv, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor: line, memberSoundTv, rlHead,
        // sVipLevel. Here that is slots 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been collected. setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind all scope variables
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // No variables are declared for this layout, so nothing is stored, whatever the id. The
        // result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the only effect is to clear the pending flag. After the
        // first pass, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
// flag mapping
//   flag 0 (0x1L): null
// end
