/*
 * Fills the fields of ActivityEditRemarkBinding from an 8-slot view array and has no variables or
 * expressions, so a bind only clears its dirty state. mapBindings places the views by id using
 * sViewsWithIds, and the private constructor casts each slot into a base-class field.
 * invalidateAll sets a single bit and requests a rebind, and executeBindings clears that bit.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ActivityEditRemarkBindingImpl extends ActivityEditRemarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364913, 1);
        sViewsWithIds.put(2131362675, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(net.aihelp.R.id.title, 4);
        sViewsWithIds.put(2131363935, 5);
        sViewsWithIds.put(2131362965, 6);
        sViewsWithIds.put(2131366645, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. Slot 1 is wrapped with LayoutLoadingViewBinding.bind only
        // when mapBindings found a view there; otherwise loadingView is null.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets. It only keeps hasPendingBindings returning
                // true until the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is all that ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
