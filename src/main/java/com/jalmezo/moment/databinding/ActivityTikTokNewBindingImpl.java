/*
 * Concrete binding for activity_tik_tok_new with no variables, observed fields or binding
 * expressions. Its work is done at construction: it receives the views that mapBindings placed in
 * slots, clears the root's tag and registers itself on the root. executeBindings only clears the
 * dirty bits, so the only state it keeps is the pending-rebind flag.
 */
package com.jalmezo.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.moment.R;

public class ActivityTikTokNewBindingImpl extends ActivityTikTokNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container goes to slot 1 and back to slot 2. The root sits in slot 0, so mapBindings
        // needs 3 slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.back, 2);
    }

    public ActivityTikTokNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTikTokNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the super
        // constructor's order (back, container, root), not slot order.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the one full rebind this layout can need.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views. Clearing the bits is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
