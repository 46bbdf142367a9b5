/*
 * Binds a share panel layout, with twelve views found by id under a root ConstraintLayout, and has
 * no data variables. The constructor collects the views into an array through the static id table
 * and hands them to the superclass fields. It then marks the binding dirty. The dirty flag is the
 * only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeShareWithBindingImpl extends IncludeShareWithBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
        // the twelve ids take slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.clShareContent, 1);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivShare, 2);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvShare, 3);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.llWhatsapp, 4);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivWhatsapp, 5);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvWhatsapp, 6);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.llMessenger, 7);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivMessenger, 8);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvMessenger, 9);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.llLink, 10);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.ivLink, 11);
        sViewsWithIds.put(com.jalmezo.commonmodule.R.id.tvLink, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeShareWithBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeShareWithBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. The casts follow the
        // superclass parameter order, not the table, so llLink comes from slot 10 and tvShare from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending, so hasPendingBindings stays true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value.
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
            // No view is written, so clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
