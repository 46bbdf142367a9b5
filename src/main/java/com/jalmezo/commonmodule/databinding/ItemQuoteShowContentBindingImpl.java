/*
 * Supplies the concrete binding for the quote display layout, which has a LinearLayout root, six
 * tagged children and no bound expressions. Construction maps the tree into seven slots, passes
 * six of them to the superclass in its parameter order, keeps the root, and marks everything
 * dirty. The dirty flag is the only mutable state here; invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it, all under this object's lock.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class ItemQuoteShowContentBindingImpl extends ItemQuoteShowContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings, starting at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tvQuoteTextContent, 2);
        sViewsWithIds.put(R.id.tvQuoteName, 3);
        sViewsWithIds.put(R.id.ivQuotePic, 4);
        sViewsWithIds.put(R.id.ivQuoteVideo, 5);
        sViewsWithIds.put(R.id.lineEnd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuoteShowContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuoteShowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: ivQuotePic is slot 4 and comes first, and
        // tvQuoteTextContent (slot 2) comes last.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag, after which setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidation and the next executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
