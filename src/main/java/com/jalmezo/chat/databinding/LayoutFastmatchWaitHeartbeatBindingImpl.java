/*
 * Fills the heartbeat layout's base binding with its four views and tracks one dirty flag; with no
 * variables or observed fields, a rebind only clears that flag. Construction maps the views,
 * clears the root tag, registers the binding on the root and marks it dirty.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class LayoutFastmatchWaitHeartbeatBindingImpl extends LayoutFastmatchWaitHeartbeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 3 fill the slots after the root; R.id.girl lands in slot 2 and R.id.male in
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_heartbeat, 1);
        sViewsWithIds.put(R.id.girl, 2);
        sViewsWithIds.put(R.id.male, 3);
    }

    public LayoutFastmatchWaitHeartbeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFastmatchWaitHeartbeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (girl) is passed as the first avatar, which the base stores as partnerAvatar, and
        // slot 3 (male) becomes myAvatar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, which schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
