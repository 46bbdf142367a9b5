/*
 * Binds the more-actions dialog layout: a horizontal scroll root holding share-to-group, pin,
 * delete and report rows. The layout has no variables or expressions, so the binding only places
 * the views that mapBindings found into typed fields. After that it clears the root's tag and
 * registers itself on the root. Its dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without touching any view.
 */
package com.jalmezo.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.moment.R;

public class DialogMomentMoreLayoutBindingImpl extends DialogMomentMoreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id'd views take slots 1 to 6 and the root takes slot 0, hence 7 slots in
        // mapBindings.
        sViewsWithIds.put(R.id.ll_share_to_group, 1);
        sViewsWithIds.put(R.id.llPin, 2);
        sViewsWithIds.put(R.id.ivPin, 3);
        sViewsWithIds.put(R.id.tvPin, 4);
        sViewsWithIds.put(R.id.ll_delete, 5);
        sViewsWithIds.put(R.id.ll_report, 6);
    }
    @NonNull
    private final android.widget.HorizontalScrollView rootScroll;

    public DialogMomentMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMomentMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing is observed. Arguments follow the super
        // constructor's order, for example ivPin from slot 3 comes first and llShareToGroup from
        // slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept only so its tag can be cleared.
        this.rootScroll = (android.widget.HorizontalScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single full rebind this layout can need.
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
        // Returns true for any id and stores nothing, as the layout declares no variables.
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
        // Nothing is bound. Clearing the bits is what ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
