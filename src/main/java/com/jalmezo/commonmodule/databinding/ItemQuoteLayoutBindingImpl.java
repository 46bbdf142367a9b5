/*
 * Implements the quote layout binding for a LinearLayout root, which has seven tagged child views
 * and no bound expressions. The public constructor collects the tree into an eight-slot array. The
 * private constructor hands the slots to the superclass in its parameter order, registers itself
 * on the root, and requests a first rebind. Rebinding only toggles mDirtyFlags, because no
 * variables or observable fields exist to update.
 */
package com.jalmezo.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

public class ItemQuoteLayoutBindingImpl extends ItemQuoteLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot numbers in the array that mapBindings fills; slot 0 holds the
        // LinearLayout root, so these ids run from 1 to 7.
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.ivCloseQuote, 3);
        sViewsWithIds.put(R.id.tvQuoteTextContent, 4);
        sViewsWithIds.put(R.id.tvQuoteName, 5);
        sViewsWithIds.put(R.id.ivQuotePic, 6);
        sViewsWithIds.put(R.id.ivQuoteVideo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 covers the root plus the seven ids above; an id missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: ivCloseQuote is slot 3 and
        // ivQuotePic slot 6, and line (slot 2) is passed before lineTop (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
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
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
