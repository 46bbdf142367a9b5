/*
 * Maps the four views of the party game type list item and keeps an empty rebind cycle.
 * mapBindings fills four slots, with slot 0 holding the root LinearLayout. The private constructor
 * passes the other three to the superclass, keeps the root itself, clears its tag, registers this
 * binding on it and marks it dirty.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPartyGameTypeListBindingImpl extends ItemPartyGameTypeListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131367282, 1);
        sViewsWithIds.put(2131363995, 2);
        sViewsWithIds.put(2131367283, 3);
    }

    /**
     * The root from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final LinearLayout boundLayout;
    private long mDirtyFlags = -1L;

    public ItemPartyGameTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPartyGameTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivGameIcon, and slots 1 and 3 become the left and right lines, following
        // the key order in sViewsWithIds.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (View) bindings[3]);
        this.boundLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it.
        this.boundLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no view is written during a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
