/*
 * Concrete binding for the card layout with no bound variables: it locates the root card and seven
 * id-carrying text views in an 8-slot array and never writes to them. The dirty flags only record
 * whether a pass is pending, and executeBindings just clears them.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyPkResultInfoBindingImpl extends ItemMyPkResultInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id view to slots 1–7; slot 0 is the root card, which is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131367142, 1);
        sViewsWithIds.put(2131366961, 2);
        sViewsWithIds.put(2131367219, 3);
        sViewsWithIds.put(2131366703, 4);
        sViewsWithIds.put(2131366965, 5);
        sViewsWithIds.put(2131367220, 6);
        sViewsWithIds.put(2131366704, 7);
    }

    /**
     * invalidateAll later sets 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ItemMyPkResultInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMyPkResultInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot numbers; for example,
        // tvEarning comes from slot 4.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.cvRootView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, and hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
