/*
 * Fills DialogBlockMeCommonBinding's four view fields from a ConstraintLayout-rooted dialog.
 * mapBindings places views by the slot numbers in sViewsWithIds, and the private constructor hands
 * them to the superclass and calls invalidateAll. No variables or observed fields exist, so
 * executeBindings only resets mDirtyFlags.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class DialogBlockMeCommonBindingImpl extends DialogBlockMeCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root layout; the array size of 5 passed to
        // mapBindings counts it.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDoubleCancel, 2);
        sViewsWithIds.put(R.id.tvDoubleConfirm, 3);
        sViewsWithIds.put(R.id.tvSingleConfirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogBlockMeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBlockMeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (tvDoubleCancel, tvDoubleConfirm, tvSingleConfirm,
        // tvTitle), so tvTitle's slot 1 is passed last.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.CMStrokeTextView) bindings[2]
            , (com.jalmezo.commonmodule.widget.CMStrokeTextView) bindings[3]
            , (com.jalmezo.commonmodule.widget.CMStrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it marks that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // Zero local fields were registered, so no field change triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
