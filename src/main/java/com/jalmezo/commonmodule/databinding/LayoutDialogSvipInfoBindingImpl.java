/*
 * Concrete binding for the dialog layout, whose ConstraintLayout root is itself the clMystery
 * field. mapBindings collects the root and seven children into an eight-slot array, and the
 * constructor passes them to the superclass in field order. It then ties the binding to the root
 * and marks it dirty for a rebind. No variables are declared, so rebinding only clears the dirty
 * mark.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutDialogSvipInfoBindingImpl extends LayoutDialogSvipInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The children take slots 1 to 7 because slot 0 is the root, so mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(R.id.vBg, 1);
        sViewsWithIds.put(R.id.ivMysteryBg, 2);
        sViewsWithIds.put(R.id.rlMysteryHead, 3);
        sViewsWithIds.put(R.id.ivMysteryShadow, 4);
        sViewsWithIds.put(R.id.tvMysteryReport, 5);
        sViewsWithIds.put(R.id.tvMysteryName, 6);
        sViewsWithIds.put(R.id.tvMysteryDes, 7);
    }

    public LayoutDialogSvipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogSvipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so clMystery and root are the same view; vBg, in slot 1,
        // is passed last to match field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.jalmezo.commonmodule.widget.GradientColorTextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Since clMystery is the root, this clears the root's tag before setRootTag stores this
        // binding there.
        this.clMystery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under this object's lock; only bit 0 is ever set.
        synchronized(this) {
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
        // With no variables in the layout, nothing is kept and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from bit 0, so this just resets the flags, ending any pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
