/*
 * Concrete binding for the punish dialog layout. It resolves the root ConstraintLayout and eight
 * id-tagged views (an inner ConstraintLayout, five TextViews and two ImageViews), then passes the
 * eight to the superclass. The only mutable state is a dirty flag guarded by this object. The
 * constructor and invalidateAll set it, hasPendingBindings reads it, and executeBindings clears
 * it; there are no variables or observed fields to bind.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;

public class ActivityPunishDialogBindingImpl extends ActivityPunishDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_top_pic receives slot 8 here, but the superclass takes it fifth, so each cast below
        // must use the slot from this table rather than the argument position.
        sViewsWithIds.put(R.id.context_view, 1);
        sViewsWithIds.put(R.id.dialog_msg, 2);
        sViewsWithIds.put(R.id.img_punish_pic, 3);
        sViewsWithIds.put(R.id.dialog_msg_explain, 4);
        sViewsWithIds.put(R.id.negative_btn, 5);
        sViewsWithIds.put(R.id.positive_btn, 6);
        sViewsWithIds.put(R.id.single_btn, 7);
        sViewsWithIds.put(R.id.iv_top_pic, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPunishDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus ids 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPunishDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot its id received above and the superclass parameter
        // order. Here slot 8 is passed between slots 3 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is held in this class instead of being passed up. Its tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until that scheduled pass runs.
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
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is never
        // a change to react to.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
